/*
 * Declares `mainModule`, the Koin module that tells the container how to build objects for the
 * welcome flow, document and privacy screens, unenrollment, biometrics, wallet and privacy-context
 * configuration, and NUIP, OTP and email enrollment. Nothing is built here: Koin runs a
 * definition's lambda only when its type is resolved, and each `get()` inside it resolves a
 * constructor argument by its inferred type. `single` definitions are built once and shared.
 * `factory` definitions build a new instance on every request. Definitions with destructured
 * lambda parameters need the caller to pass values through `parametersOf` in the declared order,
 * and several definitions hand the scope and parameters to named functions.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.accountCancelled.EnrollmentDocumentCancelledViewModel
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.enrollment.removeid.RemoveIdService
import com.dramevik.mobileid.enrollment.ui.reenroll.UnlockReenrollViewModel
import com.dramevik.mobileid.enrollment.ui.removeid.RemoveIdProgressController
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollProgressViewModel
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.DeletedCredentialInfoConverter
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentHeaderFormatter
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentStore
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.MainFlowIssuerUnenrollmentController
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.SideFlowIssuerUnenrollmentController
import com.dramevik.mobileid.enrollment.unenroll.UnenrollService
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.remoterenewal.expiration.AccountExpirationProvider
import com.dramevik.mobileid.remoterenewal.expiration.Expiration
import com.dramevik.mobileid.ui.biometric.BiometricDialog
import com.dramevik.mobileid.ui.biometric.BiometricFailureViewModel
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel
import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel
import com.dramevik.mobileid.ui.errors.ErrorDialogViewModel
import com.dramevik.mobileid.ui.main.CredentialSnackBarController
import com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel
import com.dramevik.mobileid.ui.main.DocumentMenuViewModel
import com.dramevik.mobileid.ui.main.IsFullInformationContextAvailableUseCase
import com.dramevik.mobileid.ui.main.credentials.details.GetCredentialDisplayNameUseCase
import com.dramevik.mobileid.ui.main.credentials.details.render.NoRenderDocumentDetailsViewModel
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataProvider
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsLoaderViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialOrderStore
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialsService
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dramevik.mobileid.ui.main.mainactivity.gse.firebase.RemoteConfig
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.AMISDocumentsViewModel
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.AMISNotificationsViewModel
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSEFlowsViewModel
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSENotificationsViewModel
import com.dramevik.mobileid.ui.main.more.MainMoreViewModel
import com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel
import com.dramevik.mobileid.ui.main.privacy.PrivacyViewController
import com.dramevik.mobileid.ui.main.privacy.PrivacyViews
import com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeViewModel
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationCache
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationConverter
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationRequests
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationService
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel
import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel
import com.dramevik.mobileid.ui.main.viewaction.ActivityViewAction
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dramevik.mobileid.ui.main.viewaction.ViewActionsCenter
import com.dramevik.mobileid.ui.main.viewaction.ViewActionsConfigReader
import com.dramevik.mid.unlock.pinrequests.PinUnlockRequestViewModel
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationApiProvider
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationCache
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationConverter
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationRequests
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationService
import com.dortavan.eid.ui.welcome.AppMigrationController
import com.dortavan.eid.ui.welcome.WelcomeActivityPresenter
import com.dortavan.eid.ui.welcome.WelcomeDeeplinkDataHandler
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.EmailInfoConfigApiProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.EmailInfoConfigRequest
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.NuipEnrollConfigApiProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.OtpActivationConfigApiProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.TokenProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.EmailInfoConfigService
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.NuipEnrollConfigRequest
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.NuipEnrollConfigService
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.OtpActivationConfigRequest
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.OtpActivationConfigService
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider.EmailEnrollConfigProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider.NuipEnrollConfigProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider.OtpActivationConfigProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.EmailInfoViewModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.NuipEnrollViewModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.OtpActivationViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.main.welcomenavigation.WelcomeActivityAction
import com.dortavan.eid.ui.welcome.WelcomeView
import com.dortavan.eid.utils.LifecycleListener
import com.dortavan.eid.utils.MidNavigationForegroundLifecycleListener
import com.dortavan.eid.utils.MidSdkStatusNavigator
import com.dortavan.eid.utils.MigrationNavigationForegroundLifecycleListener
import com.dortavan.eid.utils.NavigationForegroundLifecycleListener
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.binds
import org.koin.dsl.module

val mainModule = module {
    single { WelcomeDeeplinkDataHandler(get(), get()) }
    single { AppMigrationController(get()) }
    // `androidContext()` throws unless an Android context was registered when Koin started, so
    // this single and PreferencesManager below can only resolve after that. The AndroidNavigator
    // is constructed inline rather than resolved, so no other definition shares it.
    single { MidSdkStatusNavigator(AndroidNavigator(androidContext())) }
    // The caller must pass a WelcomeView and a WelcomeActivityAction, in that order. The last
    // argument is resolved with the action forwarded through `parametersOf`, so that dependency's
    // own definition receives it as a parameter; the other four arguments come from the container
    // alone.
    factory { (view: WelcomeView, action: WelcomeActivityAction) -> WelcomeActivityPresenter(view, get(), get(), get(), get(), get { parametersOf(action) }) }

    single { IsFullInformationContextAvailableUseCase(get()) }

    // Building is delegated to a function that receives the scope and the caller's parameters.
    // Because this is a single, parameters only matter on first creation; later resolutions return
    // that first instance whatever they pass. The same holds for every single below that hands
    // over `it`.
    single { GetCredentialDisplayNameUseCaseDefinition(this, it) }

    // Destructuring is positional, so the caller's `parametersOf` must list the
    // CredentialBaseInfo, the document type and the jurisdiction id in that order. Both strings
    // share a type, so swapping them raises no error; the values just land in the wrong
    // constructor arguments.
    factory { (credentialBaseInfo: CredentialBaseInfo, documentType: String, jurisdictionId: String) -> DocumentMenuDialogViewModel(get(), get(), get(), credentialBaseInfo, get(), get(), documentType, jurisdictionId, get()) }

    factory { DocumentMenuViewModel(get()) }

    // Each RenderDocument gets its own Json instance created inline, not one resolved from the
    // container.
    factory { RenderDocument(get(), Json()) }
    // Takes the same three caller values in the same order as the menu dialog view model above,
    // but passes them first to the constructor.
    factory { (credentialBaseInfo: CredentialBaseInfo, documentType: String, jurisdictionId: String) -> DocumentViewModel(credentialBaseInfo, documentType, jurisdictionId, get(), get(), get(), get(), get()) }
    // `it.get()` takes the first constructor argument from the parameters passed by the caller. If
    // none was passed, resolution fails instead of falling back to a container definition.
    factory { NoRenderDocumentDetailsViewModel(it.get(), get()) }

    factory { PrivacyAttributesViewModel(it.get(), get()) }

    factory { PrivacyViews(get(), it.get()) }

    // `get { params }` forwards the caller's whole parameter holder to the resolution of the first
    // argument, so that dependency's definition reads the same values. `params.get()` then takes
    // the second argument from that holder.
    factory { params -> PrivacyViewController(get { params }, params.get()) }

    factory { EventBusHelper(get()) }
    factory { EnrollmentDocumentCancelledViewModel(get(), get()) }

    factory { UnenrollViewModel(get(), get(), get()) }
    factory { UnenrollProgressViewModel(get()) }
    single { UnenrollService(get(), get(), get(), get(), get(), get()) }

    factory { UnlockReenrollViewModel(get()) }

    // Only the third argument is resolved with the caller's parameters; the first two come from
    // the container alone.
    factory { params -> CredentialSnackBarController(get(), get(), get { params }) }
    // The caller supplies the credential id and an existing CredentialSnackBarController. This way
    // the progress controller uses the snack bar controller its screen already holds, instead of
    // getting a fresh one from the factory above.
    factory { (credentialId: String, credentialSnackBarController: CredentialSnackBarController) -> RemoveIdProgressController(credentialId, get(), get(), credentialSnackBarController) }
    single { RemoveIdService(get(), get(), get()) }

    // Tag and dialog type come from the caller in this order, and each request builds a separate
    // view model.
    factory { (tag: String, type: ErrorDialogType) -> ErrorDialogViewModel(tag, type, get(), get()) }

    single { AccountExpirationProvider(get()) }
    single { Expiration(get(), get()) }

    factory { BiometricEnrollViewModel(get(), get()) }
    factory { BiometricSettingsViewModel(get(), get(), get()) }
    // The first argument comes from the caller's parameters; the other two come from the
    // container.
    factory { BiometricFailureViewModel(it.get(), get(), get()) }

    factory { PinUnlockRequestViewModel(get()) }
    factory { MainMoreViewModel(get(), get(), get(), get(), get()) }
    factory { AMISDocumentsViewModel() }
    factory { AMISNotificationsViewModel() }

    // Unlike the factory view models around it, this one and GSEFlowsViewModel are singles. Every
    // consumer sees the same instance and its state for the container's lifetime.
    single { GSENotificationsViewModel(get(), get()) }
    single { GSEFlowsViewModel() }
    single { PreferencesManager(androidContext()) }
    single { RemoteConfig() }

    factory { EnrollmentMenuViewModel(get(), get(), get()) }

    // The wallet configuration classes are all singles. The chain from API provider through
    // requests, converter and cache to service is built on first use and then shared.
    single { WalletConfigurationApiProvider(get(), get()) }
    single { WalletConfigurationRequests(get(), get()) }
    single { WalletConfigurationConverter(get()) }
    single { WalletConfigurationCache(get(), get()) }
    single { WalletConfigurationService(get(), get()) }

    // The privacy context configuration chain follows the same pattern. The service is built once,
    // from the requests, converter and cache singles.
    single { PrivacyContextConfigurationRequests(get()) }
    single { PrivacyContextConfigurationConverter(get()) }
    single { PrivacyContextConfigurationCache(get(), get()) }
    single { PrivacyContextConfigurationService(get(), get(), get()) }

    // Two of the seven arguments are taken from the caller's parameters, and the rest are resolved
    // from the container.
    factory { PrivacyInformationViewModel(get(), get(), get(), it.get(), get(), it.get(), get()) }

    // These factory definitions delegate to functions. Each request runs the function again with
    // that request's parameters.
    factory { DocumentsViewModelDefinition(this, it) }
    factory { DocumentsLoaderViewModelDefinition(this, it) }

    // The converter, store and header formatter are singles, so their state is shared. Both issuer
    // unenrollment controllers are factories and are rebuilt on each request.
    single { DeletedCredentialInfoConverterDefinition(this, it) }
    single { IssuerUnenrollmentStoreDefinition(this, it) }
    single { IssuerUnenrollmentHeaderFormatterDefinition(this, it) }
    factory { MainFlowIssuerUnenrollmentControllerDefinition(this, it) }
    factory { SideFlowIssuerUnenrollmentControllerDefinition(this, it) }
    // Built with no dependencies; each request gets a new instance.
    factory { IssuerUnenrollmentViewModel() }

    factory { PrivacyBarcodeViewModelDefinition(this, it) }

    single { CredentialsServiceDefinition(this, it) }
    factory { ShareIdDocumentSelectionViewModelDefinition(this, it) }
    single { CredentialDataProviderDefinition(this, it) }
    // `mainModuleLambda99Lambda91` and `mainModuleLambda99Lambda92` run on every request. The
    // functions in the singles that follow run once.
    factory { mainModuleLambda99Lambda91(this, it) }
    factory { mainModuleLambda99Lambda92(this, it) }

    single { mainModuleLambda99Lambda93(this, it) }
    single { ActivityViewAction() }
    single { mainModuleLambda99Lambda95(this, it) }
    factory { mainModuleLambda99Lambda96(this, it) }
    single { mainModuleLambda99Lambda97(this, it) }
    single { LocaleFromResources(get()) }
    // `binds` also registers this one instance under the two listed types. Resolving either of
    // them returns the same object as resolving NavigationForegroundLifecycleListener.
    single { NavigationForegroundLifecycleListener(get()) } binds arrayOf(
        MidNavigationForegroundLifecycleListener::class,
        MigrationNavigationForegroundLifecycleListener::class,
    )
    // The name is fully qualified because the imported LifecycleListener is a different class.
    // Koin keys each single by its own type, so both definitions coexist without overriding each
    // other.
    single { com.dramevik.mobileid.common.listener.LifecycleListener() }
    single { LifecycleListener(get(), get(), get()) }
    single { mainModuleLambda99Lambda90(this, it) }
    single { mainModuleLambda99Lambda98(this, it) }

    // One token holder is shared, so the token that one request saves is the one the others read.
    single { TokenProvider() }
    // The API providers and request objects for NUIP, OTP and email configuration are all singles,
    // each built from two container dependencies.
    single { NuipEnrollConfigApiProvider(get(), get()) }
    single { OtpActivationConfigApiProvider(get(), get()) }
    single { EmailInfoConfigApiProvider(get(), get()) }
    single { NuipEnrollConfigRequest(get(), get()) }
    single { OtpActivationConfigRequest(get(), get()) }
    single { EmailInfoConfigRequest(get(), get()) }

    /** Config-loading definitions — NUIP, OTP, and email-info config services and their providers. */
    /** Builds the NUIP enrollment configuration service from the scoped [NuipEnrollConfigRequest]. */
    single {
        // The type of get() is inferred from the constructor parameter; if no definition for that
        // type is registered, Koin throws on first resolution rather than passing null.
        NuipEnrollConfigService(get())
    }

    /** Builds the OTP activation configuration service from the scoped [OtpActivationConfigRequest]. */
    single {
        // Built once on first resolution, and every OtpActivationConfigProvider resolution reuses
        // it.
        OtpActivationConfigService(get())
    }

    /** Builds the email info configuration service from the scoped [EmailInfoConfigRequest]. */
    single {
        EmailInfoConfigService(get())
    }

    /** Exposes the NUIP enrollment configuration through its service. */
    single {
        // Resolving this provider first creates whatever single satisfies its parameter, and both
        // instances are reused afterwards.
        NuipEnrollConfigProvider(get())
    }

    /** Exposes the OTP activation configuration through its service. */
    single {
        OtpActivationConfigProvider(get())
    }

    /** Exposes the email info configuration through its service. */
    single {
        // Registered under the EmailEnrollConfigProvider type. It wraps the email info service
        // single defined above.
        EmailEnrollConfigProvider(get())
    }

    // The view models are factories, so each screen gets a fresh one. The config providers,
    // services and shared token holder behind them stay single instances.
    factory { NuipEnrollViewModel(get(), get()) }
    factory { OtpActivationViewModel(get(), get()) }
    // Unlike the other two enrollment view models, this one takes a single container dependency.
    factory { EmailInfoViewModel(get()) }
}
