/*
 * Maps the SDK's biometric protection level to the enrollment module's level of the same name.
 */
package mid.sdk.api

import com.dramevik.mobileid.enrollment.base.registration.EnrollmentBiometricProtection
import com.dramevik.mobileid.sdk.BiometricProtection

internal fun BiometricProtection.toEnrollmentProtection(): EnrollmentBiometricProtection {
    // The when is exhaustive, so a new BiometricProtection constant stops compilation until it is
    // mapped here.
    return when (this) {
        BiometricProtection.STRONG -> EnrollmentBiometricProtection.STRONG
        BiometricProtection.WEAK -> EnrollmentBiometricProtection.WEAK
        BiometricProtection.OFF -> EnrollmentBiometricProtection.OFF
    }
}
