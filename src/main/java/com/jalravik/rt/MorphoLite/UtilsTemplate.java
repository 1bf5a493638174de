/*
 * Static helper that returns a fingerprint template's finger position as a BiometricLocation.
 */
package com.jalravik.rt.MorphoLite;

public class UtilsTemplate {
    /* Empty Constructor */
    public UtilsTemplate() { }

    public static BiometricLocation getBiometricLocation(FingerPrintTemplate template)
    {
        return template.getFingerPosition();
    }

}
