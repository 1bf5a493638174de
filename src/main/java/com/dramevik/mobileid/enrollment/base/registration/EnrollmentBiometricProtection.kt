/*
 * Enrollment-level biometric setting that maps one-to-one onto the credentials BiometricProtection
 * values of the same names.
 */
package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.mobileid.internal.credentials.BiometricProtection

enum class EnrollmentBiometricProtection {
    OFF,
    WEAK,
    STRONG;
    
    fun toCredentialBiometricProtection(): BiometricProtection {
        // Because the when is exhaustive, a new constant won't compile until it is mapped.
        return when (this) {
            OFF -> BiometricProtection.OFF
            WEAK -> BiometricProtection.WEAK
            STRONG -> BiometricProtection.STRONG
        }
    }
}
