/*
 * Abstract base for a group of biometric slots tied to a native handle, a parent Item and an id;
 * subclasses supply the modality through getType.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public abstract class BiometricSet {
    public BiometricSet(java.nio.ByteBuffer cPtr, Item parentScope, long id) {
        m_o_Pointer = cPtr;
        m_o_Container = parentScope;
        this.m_l_Id = id;
    }

    public java.nio.ByteBuffer m_o_Pointer;
    public java.nio.ByteBuffer pointer() {
        if (m_o_Pointer == null)
            throw new IllegalStateException();
        return m_o_Pointer;
    }

    public Item m_o_Container;
    public static java.nio.ByteBuffer pointer(BiometricSet arg) {
        return (arg == null) ? null : arg.pointer();
    }

    /**
     * Only drops the references; no native release is made here, and later pointer() calls throw
     * IllegalStateException.
     */
    public void delete() {
        m_o_Pointer = null;
        m_o_Container = null;
    }

    /**
     * Counts the Java-side slot list, not anything read through the native handle.
     */
    public long size() {
        return m_o_Slots.size();
    }

    public final ArrayList<BiometricSlot> m_o_Slots = new ArrayList<BiometricSlot>();
    public long getId() {
        return m_l_Id;
    }

    public long m_l_Id;
    public abstract BiometricModality getType();

}
