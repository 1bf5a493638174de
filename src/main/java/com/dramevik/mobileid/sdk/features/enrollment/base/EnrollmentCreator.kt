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
        // The business process takes precedence over the QR code. When neither is set, null means
        // enrollment is not possible.
        val enrollment = when {
            businessProcess.getValue() != null -> enrollmentFactory.createFromBusinessProcess(
                businessProcess.getValue() ?: throw RuntimeException("Business process value is not set!"),
                biometricsStore.getBiometrics(),
                customExpectedData
            )
            qrCodeStore.getQrCode() != null -> enrollmentFactory.createFromQrCode(
                qrCodeStore.getQrCode() as InPersonQrCode? ?: throw RuntimeException("InPerson QR code is not set!"),
                biometricsStore.getBiometrics(),
                customExpectedData
            )
            else -> return null

        }

        return uiEnrollmentFactory.create(enrollment)
    }
}
