/*
 * Abstract base for one biometric sample slot bound to a native handle: it keeps the body location
 * and an optional image in Java, pushes that image to the native slot with bindImage and releases
 * it with releaseImage, while subclasses give the modality and template.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

public abstract class BiometricSlot {

    public java.nio.ByteBuffer m_o_Pointer;
    public Item m_o_Container;

    public BiometricSlot(java.nio.ByteBuffer cPtr, BiometricLocation location, Item parentScope) {
        m_o_Pointer = cPtr;
        m_o_Container = parentScope;
        m_o_Location = location;
    }

    /**
     * Clears Java references only, including the image; no native call is made, and pointer()
     * throws afterwards.
     */
    public synchronized void delete() {
        m_o_Pointer = null;
        m_o_Container = null;
        m_o_Image = null;
    }

    public java.nio.ByteBuffer pointer() {
        if (m_o_Pointer == null)
            throw new IllegalStateException();
        return m_o_Pointer;
    }

    public static java.nio.ByteBuffer pointer(BiometricSlot arg) {
        return (arg == null) ? null : arg.pointer();
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Does nothing until an image exists, which getImage creates on first call; the modality code
     * tells the native side what kind of sample the buffer holds.
     */
    public void bindImage() {
        if (m_o_Image != null)
            MLJNI.BiometricSlot_bindImage(pointer(),
                    this.getBiometry().value(),
                    m_o_Image.getWidth(),
                    m_o_Image.getHeight(),
                    m_o_Image.getResolution(),
                    m_o_Image.getBuffer());
    }
    
    public void releaseImage() {
        if (m_o_Image != null)
            MLJNI.BiometricSlot_ReleaseImage(pointer());
    }
    
    /**
     * Short-circuit order fetches the template only when no usable image is present; the slot
     * counts as empty only when both image and template are empty.
     */
    public boolean isEmpty() {
        return (m_o_Image == null || m_o_Image.isEmpty()) && getBiometricTemplate().isEmpty();
    }

    public BiometricLocation getPosition() {
        return m_o_Location;
    }

    public BiometricLocation m_o_Location;
    /**
     * Creates the Image lazily on first access, so callers never get null from here.
     */
    public Image getImage() {
        if (m_o_Image == null)
            m_o_Image = new Image();
        return m_o_Image;
    }

    public Image m_o_Image;
    public abstract BiometricModality getBiometry();
    public abstract BiometricTemplate getBiometricTemplate();

}
