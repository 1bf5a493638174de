/*
 * Enrollment-level biometric protection choice, converted one-to-one into the credentials layer's
 * BiometricProtection.
 */
package com.dramevik.mobileid.enrollment.registration

import com.dramevik.mobileid.internal.credentials.BiometricProtection

enum class EnrollmentBiometricProtection {
    OFF, WEAK, STRONG;

    /**
     * The exhaustive when forces a mapping for any new constant.
     */
    fun toCredentialBiometricProtection(): BiometricProtection = when (this) {
        OFF -> BiometricProtection.OFF
        WEAK -> BiometricProtection.WEAK
        STRONG -> BiometricProtection.STRONG
    }
}
