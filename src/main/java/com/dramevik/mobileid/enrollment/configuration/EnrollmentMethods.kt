/*
 * Works out which enrollment methods the SDK's candidates allow and which one to preselect.
 * supportedMethods() is the only source. autoSelectionMode() and default() each call it again, so
 * each call queries the candidates anew.
 */
package com.dramevik.mobileid.enrollment.configuration

import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethod.Companion.DEFAULT
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethod.Deeplink
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethod.QrCode

class EnrollmentMethods(
    private val midSdkEnrollment: MidSdkEnrollment,
) {
    /**
     * Only QrCode can be added here, and only if at least one candidate allows activation-token
     * enrollment. Otherwise the set is empty.
     */
    suspend fun supportedMethods(): Set<EnrollmentMethod> = buildSet {
        val candidates = midSdkEnrollment.enrollmentCandidates()

        if (candidates.any { it.isActivationTokenEnrollmentAvailable }) {
            add(QrCode)
        }
    }

    suspend fun autoSelectionMode(): Boolean =
        with(supportedMethods()) {
            // True for zero or one supported method, when there is nothing to choose between.
            isEmpty() || size == 1
        }

    // The only supported method other than Deeplink, or the first default one.
    suspend fun default(): EnrollmentMethod =
        with(supportedMethods().filterNot { it == Deeplink }) {
            // With QrCode supported, this yields QrCode. With an empty set, it falls back to the
            // first element of DEFAULT.
            singleOrNull() ?: DEFAULT.first()
        }
}
