package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.DocumentPage
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.MrzBody
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureConfigurationProvider

class EnrollmentRequestFactory(
    val apiProvider: EnrollmentApiProvider,
) {

    fun createRawRequest(path: String, body: Any) = TransactionSubmitter(apiProvider, path, body)

    fun createInitRequest() = TransactionStartTransportSubmitter(apiProvider)

    fun resetSession() {
        apiProvider.resetSession()
    }

    fun createOtpVerification(phoneNumber: String?, otp: String) =
        phoneNumber?.let { OtpSubmitter(apiProvider, it, otp) }
            ?: throw IllegalStateException("Missing phone number!")

    fun createPhoneVerification(number: String) = PhoneNumberTransaction(apiProvider, number)

    fun createEmailVerification(emailInfo: String) = EmailInfoSubmitter(apiProvider, emailInfo)

    fun createSubmission(submission: OtpReferenceSubmission) = OtpTransportSubmitter(apiProvider, submission)

    fun createDataGroupsRequest(cipher: String, dataGroups: Set<String>) =
        RemoteTransactionSubmitter(apiProvider, cipher, dataGroups)

    fun createPagesUpload(pages: List<DocumentPage>) = DocumentPagesSubmitter(apiProvider, pages)

    fun createPortraitUpload(portraitBase64: String) = JpegSubmitter(apiProvider, portraitBase64)

    fun createImageUpload(imageBase64: String) = JpegSubmitter(apiProvider, imageBase64)

    fun createMrzSubmission(mrz: MrzBody) = MrzTransactionSubmitter(apiProvider, mrz)

    fun createFaceCaptureSession(faceCaptureConfigurationProvider: FaceCaptureConfigurationProvider) =
        FaceCaptureSessionSubmitter(apiProvider, faceCaptureConfigurationProvider)

    fun createFaceLiveCapture(faceLiveCaptureSessionId: String, encryptedMetaData: String, encryptedMasterSecret: String, deviceInfo: DeviceInfo) = LivenessMetadataSubmission(apiProvider, faceLiveCaptureSessionId, encryptedMetaData, encryptedMasterSecret, deviceInfo)
}
