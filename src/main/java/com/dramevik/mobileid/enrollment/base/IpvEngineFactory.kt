package com.dramevik.mobileid.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.http.networkexecutor.NetworkMonitor
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.RegistrationCleaner
import com.dramevik.mobileid.enrollment.base.registration.PostEnrollmentCoordinator
import com.dramevik.mobileid.sdk.cache.CacheFactory
import com.dramevik.mobileid.sdk.features.enrollment.base.BusinessProcess
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentImagesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBiometricsStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheHolder
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStorages
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentUseCases
import com.dramevik.mobileid.sdk.features.enrollment.base.MessageEncryptor
import com.dramevik.mobileid.sdk.features.enrollment.base.QrCodeStore
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IpvEngineFactory : (Scope, ParametersHolder) -> IpvEngine {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IpvEngine {
        val registrationEngine = scope.get<PostEnrollmentCoordinator>()
        val encryptor = scope.get<MessageEncryptor>()
        val useCases = scope.get<EnrollmentUseCases>()
        val cleaner = scope.get<RegistrationCleaner>()
        val cacheFactory = scope.get<CacheFactory>()
        val cache: Cache = scope.get<EnrollmentCacheProvider>().createCache()
        val faceStorage = scope.get<FaceStorage>()

        // All enrollment stores share the same enrollment cache instance.
        val imagesStorage = DocumentImagesStore(cache)
        val biometricsStorage = EnrollmentBiometricsStore(cache)
        val cacheHolder = EnrollmentCacheHolder(cache)
        val mrzStorage = MrzEnrollmentStorage(cache)
        val nfcStorage = NfcEnrollmentStorage(cache)
        val dependencies = EnrollmentStorages(
            biometrics = biometricsStorage,
            face = faceStorage,
            documentImagesStore = imagesStorage,
            otp = cacheHolder,
            mrzEnrollmentStorage = mrzStorage,
            nfcEnrollmentStorage = nfcStorage
        )
        val qrCode = QrCodeStore(cacheFactory)
        val businessProcess = BusinessProcess(
            cache = cache
        )
        return IpvEngine(
            postEnrollmentCoordinator = registrationEngine,
            messageLevelEncryption = encryptor,
            enrollmentLifecycle = useCases,
            cleaner = cleaner,
            enrollmentRepository = dependencies,
            qrCodeStore = qrCode,
            businessProcess = businessProcess,
            networkMonitor = scope.get<NetworkMonitor>()
        )
    }
}
