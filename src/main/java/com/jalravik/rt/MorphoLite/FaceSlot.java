/*
 * Face specialisation of a biometric slot: it reports the FACE modality and builds its template
 * from the native slot.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

public class FaceSlot extends BiometricSlot {
    public FaceSlot(java.nio.ByteBuffer cPtr, Item parentScope, BiometricLocation location) {
        super(cPtr, location, parentScope);
    }

    @Override
    public BiometricModality getBiometry() {
        return BiometricModality.FACE;
    }

    /**
     * Creates a new FaceTemplate wrapper on each call, passing this slot's container as its parent
     * scope.
     */
    public FaceTemplate getTemplate() {
        return new FaceTemplate(MLJNI.FaceSlot_getTemplate(this.pointer()), this.m_o_Container);
    }

    @Override
    public BiometricTemplate getBiometricTemplate() {
        return getTemplate();
    }

}
