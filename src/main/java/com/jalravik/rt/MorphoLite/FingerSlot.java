package com.jalravik.rt.MorphoLite;

/** A finger slot of a registration: one finger location and its template. */
public class FingerSlot extends BiometricSlot {
    public FingerSlot(java.nio.ByteBuffer cPtr, Item parentScope, BiometricLocation location) {
        super(cPtr, location, parentScope);
    }

    @Override
    public BiometricModality getBiometry() {
        return BiometricModality.FRICTIONRIDGE;
    }

    public FingerPrintTemplate getTemplate() {
        return new FingerPrintTemplate(MLJNI.FingerSlot_getTemplate(this.pointer()), this.m_o_Container);
    }

    @Override
    public BiometricTemplate getBiometricTemplate() {
        return getTemplate();
    }
}
