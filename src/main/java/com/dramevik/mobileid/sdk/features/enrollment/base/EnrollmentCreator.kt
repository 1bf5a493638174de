/*
 * Builds the UI step handler for an enrollment from whichever source is set: a stored business
 * process, or failing that a stored in-person QR code. Both paths pass the stored biometrics and
 * the caller's custom expected data to EnrollmentFactory, and wrap the result with
 * UiEnrollmentFactory.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.InPersonQrCode
import com.dramevik.mobileid.enrollment.base.registration.expecteddata.CustomExpectedData

internal class EnrollmentCreator(
    private val enrollmentFactory: EnrollmentFactory,
    private val uiEnrollmentFactory: UiEnrollmentFactory,
    private val businessProcess: BusinessProcess,
    private val biometricsStore: EnrollmentBiometricsStore,
    private val qrCodeStore: QrCodeStore,
) {

    fun createEnrollment(customExpectedData: Set<CustomExpectedData>): EnrollmentStepHandler? {
        val enrollment = when {
            // The business process is checked first, so it wins when both sources are set. Its
            // getter is called twice, and the throw only fires if the second call returns null.
            businessProcess.getBusinessProcess() != null -> enrollmentFactory.createFromBusinessProcess(
                businessProcess.getBusinessProcess() ?: throw RuntimeException("Business process value is not set!"),
                biometricsStore.getBiometrics(),
                customExpectedData
            )
            qrCodeStore.getInPersonQrCode() != null -> enrollmentFactory.createFromQrCode(
                qrCodeStore.getInPersonQrCode() as InPersonQrCode? ?: throw RuntimeException("InPerson QR code is not set!"),
                biometricsStore.getBiometrics(),
                customExpectedData
            )
            else -> return null

        }

        return uiEnrollmentFactory.create(enrollment)
    }
}
