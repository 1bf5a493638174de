/*
 * Stores the user's biometric-unlock choice as a flag in Cache and combines it with the device's
 * strong-biometric status from BiometricManager. isEnabled needs both the flag and usable enrolled
 * biometrics, so removing every enrolled biometric turns it off while the cache entry stays.
 */
package com.dramevik.mid.unlock.biometric

import androidx.biometric.BiometricManager

import com.dramevik.android.commons.cache.Cache

class BiometricService(
    private val cache: Cache,
    private val biometricManager: BiometricManager
) {

    fun enable() {
        cache.set(BIOMETRIC_STATE, ENABLED)
    }

    fun disable() {
        cache.remove(BIOMETRIC_STATE)
    }

    fun isEnabled(): Boolean {
        // Only the key's presence is checked, not that its value equals ENABLED.
        return canAuthenticate() && cache.get(BIOMETRIC_STATE) != null
    }

    /**
     * This is true when biometrics are ready or when the hardware exists but nothing is enrolled.
     * Any other status, such as no hardware, gives false.
     */
    fun isSupported(): Boolean {
        return canAuthenticate() ||
            isNoneEnrolled()
    }

    private fun canAuthenticate(): Boolean {
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        ) ==
            BiometricManager.BIOMETRIC_SUCCESS
    }

    private fun isNoneEnrolled(): Boolean {
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        ) ==
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
    }

    companion object {
        private const val BIOMETRIC_STATE = "biometric_state"
        private const val ENABLED = "enabled"
    }
}
