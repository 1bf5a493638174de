package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.EnrollmentBiometricProtection
import com.dramevik.mobileid.enrollment.base.registration.InPersonQrCode
import com.dramevik.mobileid.enrollment.base.registration.expecteddata.CustomExpectedData
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.IpvProvider
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.WalletFaceCaptureConfigurationProvider

import app.codec.KeyTable
import codec.MaskProvider
import codec.SeedProvider
import app.codec.StringDecoder

import java.lang.reflect.InvocationTargetException

class EnrollmentFactory internal constructor(
    cacheProvider: EnrollmentCacheProvider,
    private val faceStorage: FaceStorage,

    private val sessionStorage: MessageEncryptor,
    private val settings: Settings,
    walletFaceCaptureConfigurationProvider: WalletFaceCaptureConfigurationProvider,
    private val deviceInfo: DeviceInfo,
) {

    private val faceCaptureConfigurationProvider: FaceCaptureConfigurationProvider =
        walletFaceCaptureConfigurationProvider

    private val loggerFactory = LoggerFactory.invoke()
    private val log by loggerFactory
    private val ipvProvider = IpvProvider(settings, sessionStorage)

    // The environment is read reflectively; class and method names are encoded.
    val environment: Environment = run {
        val seed = SeedProvider.seed()
        val settingsClass: Class<*> = Class.forName(
            KeyTable.decode("", (((-128).inv() and seed) or (seed.inv() and 0x7f.inv())).toShort())
        )
        val mask = MaskProvider.mask()
        val secondMask = MaskProvider.mask()
        val method = settingsClass.getMethod(
            StringDecoder.decode(
                "",
                ((mask or -4270) and (mask.inv() or (-4270).inv())).toShort(),
                (((-18617).inv() and secondMask) or (secondMask.inv() and 0x48b8.inv())).toShort()
            )
        )
        val result = try {
            method.isAccessible = true
            method.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        result as Environment
    }

    private val cache = cacheProvider.createCache()

    fun createFromQrCode(
        qrCode: InPersonQrCode,
        enrollmentBiometricProtection: EnrollmentBiometricProtection,
        customSteps: Set<CustomExpectedData>,

        ): Enrollment2 {
        log.debug { "Create registration from scanned QR code: $qrCode" }
        val accessTokenProvider = InPersonAccessToken(cache, qrCode.accessToken)
        val transactionIdProvider =
            InPersonTransactionIdHolder(accessTokenProvider, cache, qrCode.transactionId)

        return createRegistration(
            ipvProvider,
            transactionIdProvider,
            customSteps,
            enrollmentBiometricProtection
        )
            .apply { setOtp(qrCode.otp) }
    }

    fun createFromBusinessProcess(
        businessProcessName: String,
        enrollmentBiometricProtection: EnrollmentBiometricProtection,
        customSteps: Set<CustomExpectedData>,
    ): Enrollment2 {
        log.debug { "Create registration for [$businessProcessName] business process" }
        val accessTokenProvider = AccessTokenProvider(ipvProvider, cache, environment)
        val transactionIdProvider = IpvTransactionManager(
            ipvProvider,
            accessTokenProvider,
            businessProcessName,
            sessionStorage,
            environment,
            cache
        )

        return createRegistration(
            ipvProvider,
            transactionIdProvider,
            customSteps,
            enrollmentBiometricProtection
        )
    }

    private fun createRegistration(
        ipvProvider: IpvProvider,
        transactionIdProvider: TransactionIdProvider,
        customExpectedData: Set<CustomExpectedData>,
        enrollmentBiometricProtection: EnrollmentBiometricProtection
    ): Enrollment2 {
        val documentImagesStore = DocumentImagesStore(cache)
        val biometricsStore = EnrollmentBiometricsStore(cache)
        val enrollmentCacheHolder = EnrollmentCacheHolder(cache)
        val mrzEnrollmentStorage = MrzEnrollmentStorage(cache)
        val nfcEnrollmentStorage = NfcEnrollmentStorage(cache)

        val enrollmentDependencies = EnrollmentStorages(
            biometrics = biometricsStore,
            face = faceStorage,
            documentImagesStore = documentImagesStore,
            otp = enrollmentCacheHolder,
            mrzEnrollmentStorage = mrzEnrollmentStorage,
            nfcEnrollmentStorage = nfcEnrollmentStorage
        )

        val submitter = TransactionPoller(
            TransactionRepository(
                ipvProvider.transactionApi,
                transactionIdProvider
            )
        )
        val encryptor = EnrollmentRequestFactory(ipvProvider.submissionApi)
        val tracker = TransactionHolder()

        return Enrollment2(
            transaction = submitter,
            ipvSubmissionFactory = encryptor,
            integratorSteps = customExpectedData,
            enrollmentRepository = enrollmentDependencies,
            registrationState = tracker,
            settings = settings,
            messageLevelEncryption = sessionStorage,
            faceCaptureConfigurationProvider = faceCaptureConfigurationProvider,
            enrollmentBiometricProtection = enrollmentBiometricProtection,
            deviceInfo = deviceInfo
        )
    }
}
