package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mid.sdk.http.HttpClient

/**
 * Exposes API services from an [HttpClient] implementation.
 *
 * @param apiProvider The base API provider used to resolve API implementations as well as its configuration.
 */
class EnrollmentApiProvider(private val apiProvider: HttpClient) {

    // exposes the base URL
    val baseUrl = apiProvider.baseUrl

    // exposes classes dedicated to enrollment-specific requests
    val authService = apiProvider.createService(EmailChannelApi::class.java)
    /**
     * Each service is created once, when the provider is constructed. The interface passed to
     * createService, not the property name, decides which API a property exposes.
     */
    val profileService = apiProvider.createService(PhoneChannelApi::class.java)
    val documentService = apiProvider.createService(DocumentApi::class.java)
    val ipvService = apiProvider.createService(PhoneBindingApi::class.java)
    val transactionService = apiProvider.createService(IssuanceApi::class.java)
    val submissionService = apiProvider.createService(NfcSessionApi::class.java)
    val walletService = apiProvider.createService(IdDocumentApi::class.java)
    val qrCodeService = apiProvider.createService(QrCodeApi::class.java)
    val faceService = apiProvider.createService(FaceMatchingApi::class.java)
    val otpService = apiProvider.createService(TransactionApi::class.java)
    val consentService = apiProvider.createService(LivenessMetadataApi::class.java)
    val deviceService = apiProvider.createService(TransactionApiService::class.java)

    val configService = apiProvider.createService(TransactionApi5::class.java)

    /**
     * This is created eagerly along with the others, even if it is never used.
     */
    val healthService = apiProvider.createService(EnrollmentCallback::class.java)

    fun resetSession() = apiProvider.resetSession()
}
