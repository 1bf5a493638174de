package com.dramevik.mobileid.internal.credentials

// Biometry
public interface CredentialBiometry {
    /** Returns credential's biometric protection level */
    public suspend fun protection(): BiometricProtection

    /** Updates credential's biometric protection level.
     * @param biometricProtection Protection level
     */
    public suspend fun update(biometricProtection: BiometricProtection)
}
