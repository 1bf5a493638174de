package com.dramevik.mobileid.enrollment.base

import android.content.Context

import androidx.fragment.app.FragmentActivity


import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.error.ErrorDialogBuilder
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareActionRunner
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareExecutor
import com.dramevik.mid.sdk.http.networkexecutor.NetworkMonitor
import com.dramevik.mid.sdk.http.networkexecutor.SystemServiceNetworkMonitor
import com.dramevik.mobileid.credentials.api.fetchissuance.FetchIssuancePackageUseCase
import com.dramevik.mobileid.enrollment.base.di.Events
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.IpvEngineStatus
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiModule
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.issuance.IssuanceModule
import com.dramevik.mobileid.issuance.api.IssuanceApiGateway
import com.dramevik.mobileid.sdk.cache.CacheFactory
import com.dramevik.mobileid.sdk.cache.CacheModule
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.security.keys.KeysAliasHolder
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.features.enrollment.base.RemoteFaceLivenessController
import com.dramevik.mobileid.sdk.features.enrollment.base.IpvEngineStatusSource
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzEnrollmentModule
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzSubmission
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcEnrollmentModule
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcScannerController
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.integrations.gluu.GluuModule
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.integrations.u2f.U2fModule
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.WalletFaceCaptureConfigurationProvider


import com.dramevik.mobileid.enrollment.base.registration.EnrollmentMrzSubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsConfig
import com.dramevik.mobileid.sdk.features.enrollment.base.BusinessProcess
import com.dramevik.mobileid.sdk.features.enrollment.base.CelebrationConfig
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBiometricsStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCreator
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentDependencies2
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentFactory
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentUseCases
import com.dramevik.mobileid.sdk.features.enrollment.base.IssuanceSubmission
import com.dramevik.mobileid.sdk.features.enrollment.base.MessageEncryptor
import com.dramevik.mobileid.sdk.features.enrollment.base.ProofSender
import com.dramevik.mobileid.sdk.features.enrollment.base.NetworkCallHandler
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.events.EventSender
import com.dramevik.mobileid.sdk.features.enrollment.base.NfcScanFlowController
import com.dramevik.mobileid.sdk.features.enrollment.base.NfcStepDelayChecker
import com.dramevik.mobileid.sdk.features.enrollment.base.QrCodeStore
import com.dramevik.mobileid.sdk.features.enrollment.base.RegistrationStorage
import com.dramevik.mobileid.sdk.features.enrollment.base.RestartEnrollment
import com.dramevik.mobileid.sdk.features.enrollment.base.RestoreByActivationToken
import com.dramevik.mobileid.sdk.features.enrollment.base.TextFormatter
import com.dramevik.mobileid.sdk.features.enrollment.base.UiEnrollmentFactory
import com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider as CoreEnrollmentCacheProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License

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

        single { EnrollmentCancelCoordinatorFactory(this, it) } binds arrayOf(MrzProcessHandler::class, NfcProcessHandler::class)

        single<TextFormatter> { SettingsSingletonFactory(this, it) }
        single { DeviceInfoFactory(this, it) }
        single { RegistrationCleanerFactory(this, it) }
        single { EnrollmentCacheFactory(this, it) }
        single { RegistrationConfigFactory(this, it) }
        single { CrisisManagementCenterFactory.instance(this, it) }
        single { ProofSender(get<EnrollmentCrisisManagementCenter>()) }
        single { NetworkCallHandler(get<NetworkAwareExecutor>(), get<ProofSender>(), get<ErrorDialogBuilder>()) }
        single { CelebrationCenterFactory.instance(this, it) }
        single { EnrollmentRepositoryDefinition.instance(this, it) }
        single { EnrollmentErrorBroadcastFactory(this, it) }
        single { ErrorHandlerFactory(this, it) } binds arrayOf(EventSender::class)
        single { AnalyticsServiceFactory(this, it) } binds arrayOf(CelebrationConfig::class)
        single { IpvProviderFactory(this, it) }
        single { AuthorizationServerApiFactory(this, it) }
        single { WalletStorageFactory(this, it) }

        single {
            FetchIssuancePackageUseCase(
                get<IssuanceApiGateway>(),
                get<KeysAliasHolder>(),
                get<MobileIdKeyStore>(),
                get<Json>()
            )
        }

        single { RegistrationFactory(this, it) }
        single { IssuanceFactory(this, it) }
        single { IpvEngineFactory(this, it) }
        single { EnrollmentCancelFactory(this, it) }
        single { EnrollmentCredentialsFactory(this, it) }
        single { AccessibilityDialogConditionUseCaseFactory(this, it) }
        single { NextActionProviderFactory(this, it) }
        single { FaceCaptureAttemptProviderFactory(this, it) }
        factory { FaceCaptureProviderFactory(this, it) }
        factory { RemoteFaceCaptureFactory(this, it) }

        single<RemoteFaceLivenessApiLifecycle> {
            val ipvEngine = get<IpvEngine>()
            val navigator = get<EnrollmentNavigator> { parametersOf(androidContext()) }
            val enrollmentCancel = get<EnrollmentCancel>()
            RemoteFaceLivenessController(ipvEngine, navigator, enrollmentCancel)
        }

        factory { EnrollmentNavigatorFactory(this, it) }
        viewModel { DocumentSideViewModelFactory(this, it) }
        viewModel { CrisisViewModelFactory(this, it) }
        viewModel { EnrollmentViewModelFactory()(this, it) }
        viewModel { CaptureIdFrontViewModelFactory(this, it) }
    }

    private fun Module.nfcEnrollmentComponents() {
        single { NfcEnrollmentStorage(get<EnrollmentCacheProvider>().createCache()) }
        single<NfcScannerController> {
            val context = androidContext()
            val navigator = get<EnrollmentNavigator> { parametersOf(context) }
            val ipvEngine = get<IpvEngine>()
            val nfcEnrollmentStorage = get<NfcEnrollmentStorage>()
            val networkMonitor = SystemServiceNetworkMonitor(context)
            val actionRunner = NetworkAwareActionRunner(networkMonitor)
            NfcScanFlowController(navigator, ipvEngine, NfcStepDelayChecker(nfcEnrollmentStorage), actionRunner)
        }
    }

    private fun Module.time() {
        single { AnalyticsConfig() }
    }

    private fun Module.network() {
        single { NetworkAwareActionRunner(get<NetworkMonitor>()) }
    }

    private fun Module.mrzEnrollmentComponents() {
        single { MrzEnrollmentStorage(get<EnrollmentCacheProvider>().createCache()) }
        single<MrzSubmission> {
            val context = androidContext()
            val navigator = get<EnrollmentNavigator> { parametersOf(context) }
            val ipvEngine = get<IpvEngine>()
            val networkMonitor = SystemServiceNetworkMonitor(context)
            val actionRunner = NetworkAwareActionRunner(networkMonitor)
            EnrollmentMrzSubmission(navigator, ipvEngine, actionRunner)
        }
    }

    private fun Module.enrollmentComponents() {
        single { EnrollmentCacheProvider(with(CacheModule) { sharedPrefsCacheFactory() }) } binds arrayOf(CoreEnrollmentCacheProvider::class)
        single { KeysAliasHolder(get<EnrollmentCacheProvider>().createCache()) }
        single { RegistrationStorage(get<EnrollmentCacheProvider>().createCache()) }
        single { BusinessProcess(get<EnrollmentCacheProvider>().createCache()) }
        single { EnrollmentBiometricsStore(get<EnrollmentCacheProvider>().createCache()) }
        single { QrCodeStore(get<CacheFactory>()) }
    }

    private fun Module.enrollmentFactories() {
        single {
            EnrollmentFactory(
                get<EnrollmentCacheProvider>(),
                get<FaceStorage>(),
                get<MessageEncryptor>(),
                get<Settings>(),
                get<WalletFaceCaptureConfigurationProvider>(),
                get<DeviceInfo>()
            )
        }
        single { UiEnrollmentFactory(get<License>(), get<MessageEncryptor>(), get<IssuanceSubmission.EnrollmentSubmitter>()) }
    }

    private fun Module.enrollmentLifecycle() {
        single {
            EnrollmentDependencies2(
                get<EnrollmentFactory>(),
                get<UiEnrollmentFactory>(),
                get<BusinessProcess>(),
                get<EnrollmentBiometricsStore>()
            )
        }
        single {
            RestoreByActivationToken(
                get<InternalWallet>(),
                get<WalletConfigurationProvider>(),
                get<EnrollmentFactory>(),
                get<UiEnrollmentFactory>(),
                get<QrCodeStore>(),
                get<EnrollmentBiometricsStore>()
            )
        }
        single {
            EnrollmentCreator(
                get<EnrollmentFactory>(),
                get<UiEnrollmentFactory>(),
                get<BusinessProcess>(),
                get<EnrollmentBiometricsStore>(),
                get<QrCodeStore>()
            )
        }
        single {
            RestartEnrollment(
                get<EnrollmentFactory>(),
                get<UiEnrollmentFactory>(),
                get<BusinessProcess>(),
                get<EnrollmentBiometricsStore>()
            )
        }
        single {
            EnrollmentUseCases(
                get<EnrollmentDependencies2>(),
                get<RestoreByActivationToken>(),
                get<EnrollmentCreator>(),
                get<RestartEnrollment>()
            )
        }
        single { IpvEngineStatus(IpvEngineStatusSource(get<EnrollmentCreator>())) }
    }

}
