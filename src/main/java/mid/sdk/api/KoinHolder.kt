/*
 * Builds and starts the SDK's single Koin container from the host configuration. It keeps the
 * container in a process-wide field that other SDK code reads through getKoinApplication.
 * initializeKoin must run before any lookup. It maps the configured certificate pins once and
 * shares them with every networked module. It then registers feature, core and
 * configuration-derived modules, hands the container to DependenciesStore, and creates eager
 * singletons.
 */
package mid.sdk.api

import android.content.Context
import com.dramevik.mid.requests.RequestsDI
import com.dramevik.mid.sdk.error.ErrorDI
import com.dramevik.mid.sdk.http.NetworkDI
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.authentication.face.FaceVerificationModule
import com.dramevik.mobileid.authentication.pin.PinManagementDI
import com.dramevik.mobileid.enrollment.base.EnrollmentDI
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review.DocumentReviewDI
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.nfc.SmartNfcDI
import com.dramevik.mobileid.internal.credentials.CredentialsModule
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.cache.CacheModule
import com.dramevik.mobileid.sdk.core.time.ServerTimeConfig
import com.dramevik.mobileid.sdk.core.time.TimeModule
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSdkModule
import com.dramevik.mobileid.systemevents.SystemEventsDependencies
import com.dramevik.mobileid.walletconfiguration.Config
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationModule
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureSdkSettings
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureSettings
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module

internal object KoinHolder {

    /**
     * Stays null until initializeKoin assigns the started container. A second call replaces the
     * reference.
     */
    internal var koinApplication: KoinApplication? = null

    /**
     * Throws IllegalStateException through error() when initializeKoin has not run yet.
     */
    fun getKoinApplication(): KoinApplication = koinApplication ?: error("KoinApplication has not been started")

    fun initializeKoin(
        context: Context,
        configuration: MobileIDConfiguration,
        analyticsConfig: AnalyticsConfig
    ) {
        // toSet drops CertificatePin entries that are equal, so duplicate pins in the
        // configuration reach the modules once.
        val certificatePins = configuration.certificatePins
            .map { CertificatePin(it.domain, it.publicKeyHash) }
            .toSet()
        // koinApplication builds the container without registering it in Koin's global context, so
        // lookups must go through this holder.
        koinApplication = koinApplication {
            // Registers the Android context that definitions such as ContextDefinition read with
            // androidContext().
            androidContext(context)
            modules(CacheModule.module())
            modules(
                SmartSdkModule.modules(),
                FaceVerificationModule.create(),
            )
            modules(EnrollmentDI.modules())
            modules(DocumentReviewDI.module(), SmartNfcDI.module())
            // The SDK's own ModuleDeclaration lambdas, including CoreModule, wrapped into modules.
            // Two of them are built from the configuration passed in.
            modules(
                listOf(
                    module(moduleDeclaration = BaseModule),
                    module(moduleDeclaration = configurationModule(configuration)),
                    module(moduleDeclaration = configurationServicesModule(configuration)),
                    module(moduleDeclaration = ServicesModule),
                    module(moduleDeclaration = ComponentsModule),
                    module(moduleDeclaration = CoreModule),
                    module(moduleDeclaration = FeaturesModule),
                    module(moduleDeclaration = DataModule),
                    module(moduleDeclaration = DomainModule),
                    module(moduleDeclaration = InfrastructureModule),
                )
            )
            // Analytics definitions are built from analyticsConfig rather than from
            // MobileIDConfiguration.
            modules(module(moduleDeclaration = analyticsModule(analyticsConfig)))
            modules(ErrorDI.module())
            modules(NetworkDI.module())
            // Requests and system events both use the notifications base URL. The time and
            // wallet-configuration modules below use the enrollment base URL.
            modules(
                RequestsDI.module(
                    baseUrl = configuration.notifications.baseUrl,
                    apiKey = configuration.notifications.apiKey,
                    certificatePins = certificatePins,
                )
            )
            modules(
                SystemEventsDependencies.module(
                    baseUrl = configuration.notifications.baseUrl,
                    certificatePins = certificatePins,
                )
            )
            // The Builder is handed over unbuilt, with the enrollment URL, the optional wallet
            // configuration URL override and the shared pins.
            modules(
                TimeModule.module(
                    ServerTimeConfig.Builder()
                        .baseUrl(configuration.enrollment.baseUrl)
                        .walletConfigURL(configuration.overriddenWalletConfigurationUrl)
                        .certificatePins(certificatePins)
                )
            )
            modules(CredentialsModule.modules())
            // Wallet configuration gets the same URLs and pins as the time module, plus local
            // face-capture settings.
            modules(
                WalletConfigurationModule.modules(
                    Config.Builder()
                        .baseUrl(configuration.enrollment.baseUrl)
                        .walletConfigURL(configuration.overriddenWalletConfigurationUrl)
                        .certificatePins(certificatePins),
                    localFaceCaptureSdkSettings = LocalFaceCaptureSdkSettings(
                        enrollment = LocalFaceCaptureSettings(
                            livenessType = configuration.captureSdkConfiguration.settings.enrollment.livenessType.name,
                            targetsNumber = configuration.captureSdkConfiguration.settings.enrollment.targetsNumber,
                            securityLevel = configuration.captureSdkConfiguration.settings.enrollment.securityLevel.name,
                            numberOfAttempts = configuration.captureSdkConfiguration.settings.enrollment.numberOfAttempts,
                            faceAcquisitionTimeout = configuration.captureSdkConfiguration.settings.enrollment.faceAcquisitionTimeout,
                            matchingThreshold = configuration.captureSdkConfiguration.settings.enrollment.faceMatchingThreshold
                        ),
                        verification = LocalFaceCaptureSettings(
                            livenessType = configuration.captureSdkConfiguration.settings.verification.livenessType.name,
                            targetsNumber = configuration.captureSdkConfiguration.settings.verification.targetsNumber,
                            securityLevel = configuration.captureSdkConfiguration.settings.verification.securityLevel.name,
                            numberOfAttempts = configuration.captureSdkConfiguration.settings.verification.numberOfAttempts,
                            faceAcquisitionTimeout = configuration.captureSdkConfiguration.settings.verification.faceAcquisitionTimeout,
                            matchingThreshold = configuration.captureSdkConfiguration.settings.verification.faceMatchingThreshold
                        ),
                        unlock = LocalFaceCaptureSettings(
                            livenessType = configuration.captureSdkConfiguration.settings.unlock.livenessType.name,
                            targetsNumber = configuration.captureSdkConfiguration.settings.unlock.targetsNumber,
                            securityLevel = configuration.captureSdkConfiguration.settings.unlock.securityLevel.name,
                            numberOfAttempts = configuration.captureSdkConfiguration.settings.unlock.numberOfAttempts,
                            faceAcquisitionTimeout = configuration.captureSdkConfiguration.settings.unlock.faceAcquisitionTimeout,
                            matchingThreshold = configuration.captureSdkConfiguration.settings.unlock.faceMatchingThreshold
                        )
                    )
                )
            )
            modules(PinManagementDI.module())
        }

        // Runs before createEagerInstances, so eager singletons that read DependenciesStore while
        // they are created find it already set.
        DependenciesStore.initialize(getKoinApplication().koin)
        // Instantiates definitions marked createdAtStart now instead of on first lookup.
        getKoinApplication().createEagerInstances()
    }
}
