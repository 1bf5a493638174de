package com.dramevik.mobileid.enrollment.base

import android.content.Context

import androidx.fragment.app.FragmentActivity

import codec.CodePointMapper
import codec.CodePointReader
import codec.PrimarySeedProvider
import codec.SecondarySeedProvider

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mid.sdk.error.ErrorDialogBuilder
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.RequestsLimitErrorHandler
import com.dramevik.mid.sdk.http.networkexecutor.BackgroundNetworkAwareExecutionFlow
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareActionRunner
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareExecutor
import com.dramevik.mid.sdk.http.networkexecutor.NetworkMonitor
import com.dramevik.mid.sdk.http.networkexecutor.SystemServiceNetworkMonitor
import com.dramevik.mobileid.credentials.api.fetchissuance.FetchIssuancePackageUseCase
import com.dramevik.mobileid.enrollment.base.di.Events
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.infrastructure.monitoring.EnrollmentEvent
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentCelebrationCenter
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.IpvEngineStatus
import com.dramevik.mobileid.enrollment.base.registration.RegistrationCleaner
import com.dramevik.mobileid.enrollment.base.registration.MrzEnrollmentController
import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiModule
import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.usecases.StoreNewCredentialUseCase
import com.dramevik.mobileid.issuance.IssuanceModule
import com.dramevik.mobileid.issuance.api.IssuanceApiGateway
import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.events.CameraPermissionEvent
import com.dramevik.mobileid.sdk.cache.CacheFactory
import com.dramevik.mobileid.sdk.cache.CacheModule
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.device.PushTokenProvider
import com.dramevik.mobileid.sdk.core.security.keys.KeysAliasHolder
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.core.security.keystore.Truststore
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.time.LocalTimeProvider
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureSettingsProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentCaptureViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.RemoteFaceCaptureViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.DefaultTimeSource
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentSessionManager
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.FrontDocumentCaptureViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.RemoteFaceLivenessController
import com.dramevik.mobileid.sdk.features.enrollment.base.NavigationRouter
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStateStorage
import com.dramevik.mobileid.sdk.features.enrollment.base.CrisisErrorHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewView
import com.dramevik.mobileid.sdk.features.enrollment.base.LocalEnrollmentLifecycle
import com.dramevik.mobileid.sdk.features.enrollment.base.WalletEnrollmentLifecycle
import com.dramevik.mobileid.sdk.features.enrollment.base.NfcEnrollmentController
import com.dramevik.mobileid.sdk.features.enrollment.base.NfcStorageWrapper
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceLifecycle
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentAnalyticsTracker
import com.dramevik.mobileid.sdk.features.enrollment.base.CameraPermissionTracker
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureAttemptTracker
import com.dramevik.mobileid.sdk.features.enrollment.base.RemoteFaceCaptureSession
import com.dramevik.mobileid.sdk.features.enrollment.base.MrzEnrollmentCache
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureRules
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureStep
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureSource
import com.dramevik.mobileid.sdk.features.enrollment.base.CrisisManagementHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureConfigurator
import com.dramevik.mobileid.sdk.features.enrollment.base.SettingsCaptureProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.IssuanceFactory
import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsStatusProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.DeviceProfile
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentLifecycleManager
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentRepository
import com.dramevik.mobileid.sdk.features.enrollment.base.NetworkEnrollmentExecutor
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentOrchestrator
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorDialogPresenter
import com.dramevik.mobileid.sdk.features.enrollment.base.IpvEngineStatusSource
import com.dramevik.mobileid.sdk.features.enrollment.base.FinalizeEnrollmentUseCase
import com.dramevik.mobileid.sdk.features.enrollment.base.BackgroundSyncWorker
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewController
import com.dramevik.mobileid.sdk.features.enrollment.base.BackDocumentReviewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.RemoteFaceStorage
import com.dramevik.mobileid.sdk.features.enrollment.base.CacheBackedEnrollmentProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCaches
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceTemplateRepository
import com.dramevik.mobileid.sdk.features.enrollment.base.BackgroundNetworkRunner
import com.dramevik.mobileid.sdk.features.enrollment.base.FeatureFlags
import com.dramevik.mobileid.sdk.features.enrollment.base.FrontDocumentReviewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.PostEnrollmentFailureHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceRecognitionCache
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureTimeoutPolicy
import com.dramevik.mobileid.sdk.features.enrollment.base.CameraPermissionCache
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureRepository
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewFlowViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.DeviceRegistrationCache
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentPreviewViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.TimeSource
import com.dramevik.mobileid.sdk.features.enrollment.base.RegistrationCoordinator
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider
import com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzEnrollmentModule
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzSubmission
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcEnrollmentModule
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcScannerController
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.integrations.gluu.GluuModule
import com.dramevik.mobileid.sdk.integrations.smartsdk.camera.CameraShutterSound
import com.dramevik.mobileid.sdk.integrations.smartsdk.database.TemplatesStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.BackDocumentCaptureOptions
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.FrontDocumentCaptureOptions
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureEnrollmentCoordinator
import com.dramevik.mobileid.sdk.integrations.u2f.U2fModule
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApiProvider
import com.dramevik.mobileid.sdk.integrations.u2f.enrollment.usecase.U2fRegistrationUseCase
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.WalletFaceCaptureConfigurationProvider

import java.lang.reflect.InvocationTargetException

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.plus
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

object EnrollmentDI {

    fun modules(): List<Module> = mutableListOf(
        Events.module(),
        GluuModule.module(),
        U2fModule.module(),
        IssuanceModule.module(),
        enrollmentModule(),
        RemoteFaceLivenessApiModule.module()
    ) + NfcEnrollmentModule.modules() + MrzEnrollmentModule.module()

    private fun enrollmentModule() = module {
        network()
        time()
        nfcEnrollmentComponents()
        mrzEnrollmentComponents()
        enrollmentComponents()
        enrollmentFactories()
        enrollmentLifecycle()

        single {
            EnrollmentProcessHandler(get<EnrollmentCancel>(), get<EnrollmentCrisisManagementCenter>())
        } binds arrayOf(MrzProcessHandler::class, NfcProcessHandler::class)

        single<CaptureSettingsProvider> { SettingsCaptureProvider(get<Settings>()) }
        single { DeviceInfo(CacheModule.sharedPrefsCacheFactory(this)) }
        single { RegistrationCleaner(get<EnrollmentCacheProvider>().get(), get<KeysAliasHolder>()) }
        single { EnrollmentCacheStore(get<EnrollmentCacheProvider>().get()) }

        single {
            val cacheStore = get<EnrollmentCacheStore>()
            val settings = get<Settings>()
            RegistrationCoordinator(get<EnrollmentStateStorage>(), cacheStore, settings)
        }

        single {
            val ipvEngine = get<IpvEngine>()
            val registrationCleaner = get<RegistrationCleaner>()
            val enrollmentEvent = get<EnrollmentEvent>()
            EnrollmentCrisisManagementCenter(CrisisManagementHandler(ipvEngine, registrationCleaner), enrollmentEvent)
        }

        single { EnrollmentCelebrationCenter(get<IpvEngine>(), get<EnrollmentEvent>()) }
        single { EnrollmentStateStorage(get<EnrollmentCacheProvider>().get()) }

        single {
            val settings = get<Settings>()
            // The accessor on Settings is looked up reflectively through encoded names.
            val classKeySeed = PrimarySeedProvider.seed()
            val classKeyOffset = ((24501.inv() and classKeySeed) or (classKeySeed.inv() and 0x5fb5)).toShort().toInt()
            val classKeyMaskSeed = PrimarySeedProvider.seed()
            val classKeyMask = ((classKeyMaskSeed or 0x5bc8) and (classKeyMaskSeed.inv() or 23496.inv())).toShort().toInt()
            val classNameCodes = IntArray("".length)
            val classNameReader = CodePointReader("")
            var classNameLength = 0
            while (classNameReader.hasNext()) {
                val codePoint = classNameReader.next()
                val mapper = CodePointMapper.of(codePoint)
                val shifted = mapper.toValue(codePoint) -
                    ((classKeyOffset and classNameLength) + (classKeyOffset or classNameLength))
                classNameCodes[classNameLength] = mapper.fromValue((shifted and classKeyMask) + (shifted or classKeyMask))
                classNameLength = (classNameLength and 1) + (classNameLength or 1)
            }
            val settingsClass = Class.forName(String(classNameCodes, 0, classNameLength))

            val methodKeySeed = SecondarySeedProvider.seed()
            val methodKey = ((methodKeySeed or -32633) and (methodKeySeed.inv() or (-32633).inv())).toShort().toInt()
            val methodNameCodes = IntArray("".length)
            val methodNameReader = CodePointReader("")
            var methodNameLength = 0
            while (methodNameReader.hasNext()) {
                val codePoint = methodNameReader.next()
                val mapper = CodePointMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                val doubledKey = methodKey + methodKey
                methodNameCodes[methodNameLength] =
                    mapper.fromValue(value - ((doubledKey and methodKey) + (doubledKey or methodKey) + methodNameLength))
                methodNameLength = (methodNameLength and 1) + (methodNameLength or 1)
            }
            val accessor = settingsClass.getMethod(String(methodNameCodes, 0, methodNameLength))
            val environment = try {
                accessor.isAccessible = true
                accessor.invoke(settings)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as Environment
            AuthorizationServerApiProvider(environment.authenticationServerUrl, Json())
        }

        single { FaceTemplateRepository(get<InternalWallet>(), get<TemplatesStorage>(), get<FaceStorage>()) }
        single { PostEnrollmentFailureHandler(get<KeysAliasHolder>(), get<FaceTemplateRepository>()) }

        single {
            FetchIssuancePackageUseCase(
                get<IssuanceApiGateway>(),
                get<KeysAliasHolder>(),
                get<MobileIdKeyStore>(),
                get<Json>()
            )
        }

        single {
            val storeNewCredentialUseCase = get<StoreNewCredentialUseCase>()
            val eventRetryTrigger = get<EventRetryTrigger>()
            val faceCaptureRepository = get<FaceCaptureRepository>()
            val keysAliasHolder = get<KeysAliasHolder>()
            val truststore = get<Truststore>()
            val deviceInfo = get<DeviceInfo>()
            val walletConfigurationProvider = get<WalletConfigurationProvider>()
            val deviceProfile = DeviceProfile(walletConfigurationProvider, deviceInfo)
            FinalizeEnrollmentUseCase(
                storeNewCredentialUseCase,
                eventRetryTrigger,
                deviceProfile,
                faceCaptureRepository,
                keysAliasHolder,
                truststore
            )
        }

        single {
            PostEnrollment(
                get<EnrollmentCrisisManagementCenter>(),
                get<EnrollmentCelebrationCenter>(),
                get<IpvEngine>(),
                get<FetchIssuancePackageUseCase>(),
                get<U2fRegistrationUseCase>(),
                get<FinalizeEnrollmentUseCase>(),
                get<PostEnrollmentFailureHandler>()
            )
        }

        single {
            IssuanceFactory.Default(
                get<InternalWallet>(),
                get<MobileIdKeyStore>(),
                get<KeysAliasHolder>(),
                get<IssuanceKeysBundler>(),
                get<WalletConfigurationProvider>(),
                get<IssuanceApiProvider>(),
                get<EnrollmentCaches>().progressStorage
            )
        }

        single {
            val registrationCoordinator = get<RegistrationCoordinator>()
            val enrollmentOrchestrator = get<EnrollmentOrchestrator>()
            val registrationCleaner = get<RegistrationCleaner>()
            val cacheFactory = get<CacheFactory>()
            val cache = get<EnrollmentCacheProvider>().get()
            val enrollmentCaches = get<EnrollmentCaches>()
            // Fresh instances built on the same stores, not the registered singletons.
            val faceRecognitionCache = FaceRecognitionCache(cacheFactory)
            val deviceRegistrationCache = DeviceRegistrationCache(cache)
            val networkMonitor = get<NetworkMonitor>()
            IpvEngine(
                registrationCoordinator,
                enrollmentOrchestrator,
                registrationCleaner,
                enrollmentCaches,
                faceRecognitionCache,
                deviceRegistrationCache,
                networkMonitor
            )
        }

        single { EnrollmentCancel(get<IpvEngine>(), get<RegistrationCleaner>()) }
        single { CredentialsStatusProvider(get<CredentialsHolder>()) }
        single { GetAccessibilityDialogConditionUseCase(get<Settings>()) }
        single { NextActionProvider(get<GetAccessibilityDialogConditionUseCase>()) }

        single {
            FaceCaptureAttemptTracker(
                get<NextActionProvider>(),
                CounterAttemptHelper(get<EnrollmentCacheProvider>().get(), "KEY_FACE_CAPTURE")
            )
        }

        factory { (context: Context, source: FaceCaptureSource) ->
            val configurationProvider: FaceCaptureConfigurationProvider = when (source) {
                FaceCaptureSource.LOCAL -> get<LocalFaceCaptureConfigurationProvider>()
                FaceCaptureSource.REMOTE -> get<WalletFaceCaptureConfigurationProvider>()
            }
            FaceCaptureConfigurator(context, configurationProvider)
        }

        factory { (sceneView: SceneView, step: FaceCaptureStep) ->
            val ipvEngine = get<IpvEngine>()
            val coordinator = get<RemoteFaceCaptureEnrollmentCoordinator> { parametersOf(sceneView) }
            val faceStorage = get<FaceStorage>()
            val faceCaptureRules = get<FaceCaptureRules>()
            val timeoutPolicy = get<FaceCaptureTimeoutPolicy>()
            val session = RemoteFaceCaptureSession(LocalTimeProvider(), faceCaptureRules, timeoutPolicy)
            RemoteFaceCaptureViewModel(ipvEngine, coordinator, faceStorage, step, session)
        }

        single<RemoteFaceLivenessApiLifecycle> {
            val ipvEngine = get<IpvEngine>()
            val navigator = get<EnrollmentNavigator> { parametersOf(androidContext()) }
            val enrollmentCancel = get<EnrollmentCancel>()
            RemoteFaceLivenessController(ipvEngine, navigator, enrollmentCancel)
        }

        factory { (context: Context) ->
            val enrollmentCacheProvider = get<EnrollmentCacheProvider>()
            val postEnrollment = get<PostEnrollment>()
            val walletConfigurationProvider = get<WalletConfigurationProvider>()
            val enrollmentCaches = get<EnrollmentCaches>()
            val router = NavigationRouter(walletConfigurationProvider, enrollmentCaches.progressStorage)
            EnrollmentNavigator(context, enrollmentCacheProvider.get(), postEnrollment, router)
        }

        single { CameraPermissionTracker(get<EnrollmentCacheProvider>().get(), get<CameraPermissionEvent>()) }

        single {
            val cache = get<EnrollmentCacheProvider>().get()
            val faceStorage = get<FaceStorage>()
            val cameraPermissionCache = CameraPermissionCache(cache)
            val faceCaptureRepository = FaceCaptureRepository(cache)
            val mrzEnrollmentCache = MrzEnrollmentCache(cache)
            val mrzEnrollmentStorage = MrzEnrollmentStorage(cache)
            val nfcEnrollmentStorage = NfcEnrollmentStorage(cache)
            val remoteFaceStorage = RemoteFaceStorage(cache)
            EnrollmentCaches(
                faceCaptureRepository,
                faceStorage,
                cameraPermissionCache,
                mrzEnrollmentCache,
                mrzEnrollmentStorage,
                nfcEnrollmentStorage,
                remoteFaceStorage
            )
        }

        factory<DocumentReviewViewModel>(named("reviewFrontDocumentViewModel")) {
            FrontDocumentReviewModel(get<EnrollmentCaches>().documentStorage)
        }

        factory<DocumentReviewViewModel>(named("reviewBackDocumentViewModel")) {
            BackDocumentReviewModel(get<EnrollmentCaches>().documentStorage)
        }

        factory<DocumentReviewController>(named("reviewFrontDocumentViewModel")) { (view: DocumentReviewView) ->
            val executor = get<NetworkAwareExecutor>()
            val errorDialogBuilder = get<ErrorDialogBuilder>()
            val networkExecutor = BackgroundNetworkAwareExecutionFlow(executor, ErrorDialogPresenter(view, errorDialogBuilder))
            BackgroundNetworkRunner(networkExecutor, get<IpvEngine>())
        }

        factory<DocumentReviewController>(named("reviewBackDocumentViewModel")) { (view: DocumentReviewView) ->
            val executor = get<NetworkAwareExecutor>()
            val errorDialogBuilder = get<ErrorDialogBuilder>()
            val networkExecutor = BackgroundNetworkAwareExecutionFlow(executor, ErrorDialogPresenter(view, errorDialogBuilder))
            BackgroundSyncWorker(networkExecutor, get<EnrollmentCaches>().documentStorage, get<IpvEngine>())
        }

        factory { (context: Context, view: DocumentReviewView, source: String) ->
            val crisisErrorHandler = get<CrisisErrorHandler>()
            val navigator = get<EnrollmentNavigator> { parametersOf(context) }
            val controller = get<DocumentReviewController>(named(source)) { parametersOf(view) }
            DocumentReviewFlowViewModel(crisisErrorHandler, navigator, controller)
        }

        viewModel(named("reviewFrontDocumentViewModel")) {
            DocumentPreviewViewModel(get<DocumentReviewViewModel>(named("reviewFrontDocumentViewModel")))
        }

        viewModel(named("reviewBackDocumentViewModel")) {
            DocumentPreviewViewModel(get<DocumentReviewViewModel>(named("reviewBackDocumentViewModel")))
        }

        viewModel { (ownerActivity: FragmentActivity) ->
            val context = androidContext()
            val navigator = AndroidNavigator(context)
            val cache = get<EnrollmentCacheProvider>().get()
            val enrollmentCaches = get<EnrollmentCaches>()
            val analytics = get<Analytics>()
            val json = Json()
            val documentCoordinator = get<ScanDocumentCoordinator> {
                parametersOf(ownerActivity, BackDocumentCaptureOptions())
            }
            val analyticsTracker = DocumentAnalyticsTracker(analytics, cache)
            val shutterSound = CameraShutterSound(context)
            val nextActionProvider = get<NextActionProvider>()
            val scanAttemptTracker = CounterAttemptHelper(cache, "KEY_COUNTER_IMAGE_CAPTURE")
            val flipAttemptTracker = CounterAttemptHelper(cache, "KEY_COUNTER_FLIP_CAPTURE")
            val crisisManagementCenter = get<EnrollmentCrisisManagementCenter>()
            DocumentCaptureViewModel(
                navigator,
                enrollmentCaches.documentStorage,
                json,
                documentCoordinator,
                analyticsTracker,
                shutterSound,
                nextActionProvider,
                scanAttemptTracker,
                flipAttemptTracker,
                crisisManagementCenter
            )
        }

        viewModel { (ownerActivity: FragmentActivity) ->
            val context = androidContext()
            val nextNavigator = get<EnrollmentNavigator> { parametersOf(context) }
            val cache = get<EnrollmentCacheProvider>().get()
            val enrollmentCaches = get<EnrollmentCaches>()
            val json = Json()
            val documentCoordinator = get<ScanDocumentCoordinator> {
                parametersOf(ownerActivity, FrontDocumentCaptureOptions())
            }
            val analyticsTracker = get<DocumentAnalyticsTracker>()
            val engine = get<IpvEngine>()
            val nextActionProvider = get<NextActionProvider>()
            val scanAttemptTracker = CounterAttemptHelper(cache, "KEY_COUNTER_IMAGE_CAPTURE")
            val flipAttemptTracker = CounterAttemptHelper(cache, "KEY_COUNTER_FLIP_CAPTURE")
            val crisisManagementCenter = get<EnrollmentCrisisManagementCenter>()
            FrontDocumentCaptureViewModel(
                AndroidNavigator(context),
                nextNavigator,
                engine,
                enrollmentCaches.documentStorage,
                json,
                documentCoordinator,
                analyticsTracker,
                CameraShutterSound(context),
                nextActionProvider,
                scanAttemptTracker,
                flipAttemptTracker,
                crisisManagementCenter
            )
        }
    }

    private fun Module.nfcEnrollmentComponents() {
        single { NfcEnrollmentStorage(get<EnrollmentCacheProvider>().get()) }
        single<NfcScannerController> {
            val context = androidContext()
            val navigator = get<EnrollmentNavigator> { parametersOf(context) }
            val ipvEngine = get<IpvEngine>()
            val nfcEnrollmentStorage = get<NfcEnrollmentStorage>()
            val networkMonitor = SystemServiceNetworkMonitor(context)
            val actionRunner = NetworkAwareActionRunner(networkMonitor)
            NfcEnrollmentController(navigator, ipvEngine, NfcStorageWrapper(nfcEnrollmentStorage), actionRunner)
        }
    }

    private fun Module.time() {
        single<TimeSource> { DefaultTimeSource() }
    }

    private fun Module.network() {
        single { CrisisErrorHandler(get<EnrollmentCrisisManagementCenter>()) }
        single {
            NetworkEnrollmentExecutor(get<NetworkAwareExecutor>(), get<CrisisErrorHandler>(), get<ErrorDialogBuilder>())
        }
    }

    private fun Module.mrzEnrollmentComponents() {
        single { MrzEnrollmentStorage(get<EnrollmentCacheProvider>().get()) }
        single<MrzSubmission> {
            val context = androidContext()
            val navigator = get<EnrollmentNavigator> { parametersOf(context) }
            val ipvEngine = get<IpvEngine>()
            val networkMonitor = SystemServiceNetworkMonitor(context)
            val actionRunner = NetworkAwareActionRunner(networkMonitor)
            MrzEnrollmentController(navigator, ipvEngine, actionRunner)
        }
    }

    private fun Module.enrollmentComponents() {
        single<EnrollmentCacheProvider> { CacheBackedEnrollmentProvider(CacheModule.sharedPrefsCacheFactory(this)) }
        single { KeysAliasHolder(get<EnrollmentCacheProvider>().get()) }
        single { DeviceRegistrationCache(get<EnrollmentCacheProvider>().get()) }
        single { FaceCaptureRepository(get<EnrollmentCacheProvider>().get()) }
        single { FaceRecognitionCache(get<CacheFactory>()) }
    }

    private fun Module.enrollmentFactories() {
        single {
            val enrollmentCacheProvider = get<EnrollmentCacheProvider>()
            val faceStorage = get<FaceStorage>()
            val registrationCoordinator = get<RegistrationCoordinator>()
            val settings = get<Settings>()
            val deviceInfo = get<DeviceInfo>()
            val faceCaptureConfigurationProvider = get<WalletFaceCaptureConfigurationProvider>()
            val requestsLimitErrorHandler = get<RequestsLimitErrorHandler>()
            val featureFlags = get<FeatureFlags>()
            val pushTokenProvider = get<PushTokenProvider>()
            EnrollmentRepository(
                featureFlags,
                enrollmentCacheProvider,
                faceStorage,
                registrationCoordinator,
                settings,
                faceCaptureConfigurationProvider,
                deviceInfo,
                requestsLimitErrorHandler,
                pushTokenProvider
            )
        }
        single { EnrollmentSessionManager(get<RegistrationCoordinator>(), get<IssuanceFactory.Default>()) }
    }

    private fun Module.enrollmentLifecycle() {
        single {
            EnrollmentLifecycleManager(
                get<EnrollmentRepository>(),
                get<EnrollmentSessionManager>(),
                get<DeviceRegistrationCache>(),
                get<EnrollmentCaches>()
            )
        }
        single {
            WalletEnrollmentLifecycle(
                get<InternalWallet>(),
                get<WalletConfigurationProvider>(),
                get<EnrollmentRepository>(),
                get<EnrollmentSessionManager>(),
                get<FaceRecognitionCache>(),
                get<EnrollmentCaches>()
            )
        }
        single {
            FaceLifecycle(
                get<EnrollmentRepository>(),
                get<EnrollmentSessionManager>(),
                get<DeviceRegistrationCache>(),
                get<FaceCaptureRepository>(),
                get<FaceRecognitionCache>()
            )
        }
        single {
            LocalEnrollmentLifecycle(
                get<EnrollmentRepository>(),
                get<EnrollmentSessionManager>(),
                get<DeviceRegistrationCache>(),
                get<FaceCaptureRepository>()
            )
        }
        single {
            EnrollmentOrchestrator(
                get<EnrollmentLifecycleManager>(),
                get<WalletEnrollmentLifecycle>(),
                get<FaceLifecycle>(),
                get<LocalEnrollmentLifecycle>()
            )
        }
        single { IpvEngineStatus(IpvEngineStatusSource(get<FaceLifecycle>())) }
    }

}
