/*
 * Builds the Koin dependency graph for the enrollment feature by combining five feature modules
 * with one local module assembled here. The local module is filled by private Module extension
 * helpers for networking, time, caching, face enrollment and the enrollment lifecycle, followed by
 * inline definitions. Most types are singles, so the Koin application shares one instance of each.
 * Per-screen and per-request types such as view models, requests and steps are factories, so each
 * lookup gets a fresh object. Every definition is lazy: dependencies are resolved through get()
 * only when a definition is first requested.
 */
package com.dramevik.mobileid.enrollment

import com.dramevik.mid.sdk.http.AccessToken
import com.dramevik.mobileid.enrollment.di.Events
import com.dramevik.mobileid.enrollment.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.error.EnrollmentErrorBroadcast
import com.dramevik.mobileid.enrollment.events.EventSender
import com.dramevik.mobileid.enrollment.registration.EnrollmentCelebrationCenter
import com.dramevik.mobileid.enrollment.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.registration.IpvEngine
import com.dramevik.mobileid.enrollment.registration.RegistrationCleaner
import com.dramevik.mobileid.enrollment.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.issuance.IssuanceModule
import com.dramevik.mobileid.sdk.cache.CacheModule
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.encryption.keystorage.EnrollmentKeyStorage
import com.dramevik.mobileid.sdk.integrations.gluu.GluuModule
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.SmartNfcModule
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.integrations.u2f.U2fModule
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApiProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.WalletFaceCaptureConfigurationProvider
import enrollment.AndroidContextHolder
import enrollment.CacheRepository
import enrollment.CacheStorage
import enrollment.CacheStore
import enrollment.CaptureIdFrontViewModel
import enrollment.CaptureMrzViewModel
import enrollment.DocumentReviewViewModel
import enrollment.EnrollmentApi
import enrollment.EnrollmentCacheProvider
import enrollment.EnrollmentCallback
import enrollment.EnrollmentClock
import enrollment.EnrollmentController
import enrollment.EnrollmentCoordinator
import enrollment.EnrollmentFlow
import enrollment.EnrollmentLifecycle
import enrollment.EnrollmentNotifier
import enrollment.EnrollmentPolicy
import enrollment.EnrollmentRegistrar
import enrollment.EnrollmentRepository
import enrollment.EnrollmentRequest
import enrollment.EnrollmentResult
import enrollment.EnrollmentSession
import enrollment.EnrollmentStep
import enrollment.FaceCaptureConfig
import enrollment.FaceEnrollment
import enrollment.LicenseChecker
import enrollment.LicenseProvider
import enrollment.NetworkClient
import enrollment.NetworkConfig
import enrollment.NetworkErrorHandler
import enrollment.RegistrationFlow
import enrollment.RegistrationUiProvider
import enrollment.SettingsProvider
import enrollment.TimeProvider
import enrollment.WalletEnrollment
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object EnrollmentDI {
    /**
     * Pass this list to Koin's startup together with an Android context, because several
     * definitions call androidContext(), which throws if no context was registered. FaceStorage,
     * Settings and WalletFaceCaptureConfigurationProvider are requested but not declared in this
     * object, so another loaded module has to provide them, or the first lookup fails.
     */
    fun modules(): List<Module> = listOf(
        Events.module(),
        GluuModule.module(),
        U2fModule.module(),
        IssuanceModule.module(),
        SmartNfcModule.module(),
        enrollmentModule()
    )

    /**
     * Each helper below adds definitions to the same Module receiver. Because definitions only run
     * when requested, the order of these calls does not set construction order.
     */
    private fun enrollmentModule() = module {
        network()
        time()
        enrollmentComponents()
        enrollmentFactories()
        enrollmentLifecycle()

        single { EnrollmentCoordinator() }
        single { EnrollmentRegistrar() }
        single { EventSender() }
        single { DeviceInfo(androidContext()) }
        single {
            RegistrationCleaner(
                context = androidContext(),
                authorizationServerApiProvider = get(),
                gluuTokensStorage = get(),
                u2FStorage = get(),
                cacheFactory = get(),
                settingsProvider = get()
            )
        }
        single { EnrollmentKeyStorage(androidContext()) }
        single {
            SettingsProvider(
                settings = get(),
            )
        }
        single {
            AccessToken(
                tokenTag = INTERNAL_CLIENT_REGISTRATION_TOKEN,
                context = androidContext(),
                tokenStorage = get()
            )
        }
        // Built with activity set to null because, as a single, this instance outlives any
        // Activity.
        single {
            EnrollmentCrisisManagementCenter(
                activity = null,
                deviceIO = get(),
                errorReporting = get()
            )
        }
        single {
            EnrollmentCelebrationCenter(
                activity = null,
                celebration = get()
            )
        }
        single { EnrollmentNotifier() }
        single {
            AuthorizationServerApiProvider(
                settingsProvider = get(),
                eventSender = get()
            )
        }
        single {
            FaceCaptureConfig(
                walletConfigurationProvider = get()
            )
        }
        single {
            LicenseProvider.LicenseProviderBuilder(
                context = androidContext()
            )
        }
        single {
            IpvEngine(
                authorizationServerApiProvider = get(),
                eventSender = get()
            )
        }
        // Every dependency here is a single, so cancellation works on the same coordinator, error
        // broadcast, cache repository and IpvEngine instances as the rest of enrollment.
        single {
            EnrollmentCancel(
                enrollmentCrisisManagementCenter = get(),
                enrollmentCoordinator = get(),
                authorizationServerApiProvider = get(),
                enrollmentErrorBroadcast = get(),
                cacheRepository = get(),
                eventSender = get(),
                ipvEngine = get()
            )
        }
        // This one broadcast is shared by EnrollmentCancel and every EnrollmentNavigator the
        // factory below creates.
        single { EnrollmentErrorBroadcast() }
        single { RegistrationUiProvider() }

        // Factories create a new object on every get(), so these instances hold no state between
        // lookups.
        factory { EnrollmentRequest() }
        factory { EnrollmentPolicy() }
        factory {
            EnrollmentNavigator(
                enrollmentErrorBroadcast = get()
            )
        }
        factory { DocumentReviewViewModel() }
        factory { CaptureIdFrontViewModel() }
        factory { CaptureMrzViewModel() }
        factory { EnrollmentCallback() }
        factory { EnrollmentResult() }
        factory { EnrollmentStep() }
    }

    /**
     * Each get() is resolved by the constructor parameter's type. EnrollmentApi therefore needs
     * three distinct types that are all registered somewhere in the graph.
     */
    private fun Module.network() {
        single { NetworkClient(NetworkConfig(AndroidContextHolder(androidContext()))) }
        single { NetworkErrorHandler(get()) }
        single { EnrollmentApi(get(), get(), get()) }
    }

    private fun Module.time() {
        // The clock is registered under TimeProvider only, so consumers must ask for TimeProvider.
        // A lookup by EnrollmentClock would not find this definition.
        single<TimeProvider> { EnrollmentClock() }
    }

    private fun Module.enrollmentComponents() {
        single {
            // The current Koin scope is passed in, so the cache factory can resolve its own
            // dependencies from the same graph.
            val cacheFactory = CacheModule.sharedPrefsCacheFactory(this)
            EnrollmentCacheProvider(cacheFactory)
        }
        // Each of these singles calls provide() on the one shared EnrollmentCacheProvider when it
        // is first built.
        single { CacheStore(get<EnrollmentCacheProvider>().provide()) }
        single { CacheRepository(get<EnrollmentCacheProvider>().provide()) }
        single { EnrollmentSession(get<EnrollmentCacheProvider>().provide()) }
        single { EnrollmentRepository(get<EnrollmentCacheProvider>().provide()) }
        single { CacheStorage(get()) }
    }

    private fun Module.enrollmentFactories() {
        single {
            // Dependencies are resolved in this order before being passed on
            val cacheProvider = get<EnrollmentCacheProvider>()
            val faceStorage = get<FaceStorage>()
            val settingsProvider = get<SettingsProvider>()
            val settings = get<Settings>()
            val faceCaptureConfig = get<FaceCaptureConfig>()
            val deviceInfo = get<DeviceInfo>()
            // This provider is resolved after faceCaptureConfig but passed to the constructor
            // before it. When adding parameters, keep the constructor's order, not this resolution
            // order.
            val faceCaptureConfigurationProvider = get<WalletFaceCaptureConfigurationProvider>()
            FaceEnrollment(
                cacheProvider,
                faceStorage,
                settingsProvider,
                settings,
                faceCaptureConfigurationProvider,
                faceCaptureConfig,
                deviceInfo
            )
        }
        // Each get() is resolved by LicenseChecker's parameter types when the checker is first
        // requested.
        single { LicenseChecker(get(), get(), get()) }
    }

    private fun Module.enrollmentLifecycle() {
        // These singles depend on one another only through get(). Koin resolves them on demand, so
        // the listing order does not matter, but a cycle among them would fail at first lookup.
        single { EnrollmentController(get(), get(), get(), get()) }
        single { WalletEnrollment(get(), get(), get(), get(), get(), get()) }
        single { RegistrationFlow(get(), get(), get(), get(), get()) }
        single { EnrollmentFlow(get(), get(), get(), get()) }
        single { EnrollmentLifecycle(get(), get(), get(), get()) }
    }
}
