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
import com.dramevik.mobileid.ui.pinrequests.PinUnlockRequestViewModel
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationApiProvider
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationCache
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationConverter
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationRequests
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationService
import com.dortavan.eid.ui.welcome.AppMigrationController
import com.dortavan.eid.ui.welcome.WelcomeActivityPresenter
import com.dortavan.eid.ui.welcome.WelcomeDeeplinkDataHandler
import org.koin.dsl.module

/**
 * Koin module for the app. Each `single` yields one shared instance for the container's lifetime,
 * and each `factory` builds a new one on every injection. Changing an entry from one kind to the
 * other changes whether callers share state.
 */
val mainModule = module {
    single { WelcomeDeeplinkDataHandler() }
    single { AppMigrationController() }
    factory { WelcomeActivityPresenter() }

    single { IsFullInformationContextAvailableUseCase() }

    single { GetCredentialDisplayNameUseCase() }

    factory { DocumentMenuDialogViewModel() }

    factory { DocumentMenuViewModel() }

    factory { DocumentViewModel() }
    factory { NoRenderDocumentDetailsViewModel() }

    factory { PrivacyAttributesViewModel() }

    factory { PrivacyViews() }

    factory { PrivacyViewController()}

    // EventBusHelper is a `factory`, so each injection point gets its own helper instance. State
    // kept in it is not shared between callers.
    factory { EventBusHelper() }
    factory { EnrollmentDocumentCancelledViewModel() }

    factory { UnenrollViewModel() }
    factory { UnenrollProgressViewModel() }
    // The service is shared, while the unenroll view models above are new per screen. State that
    // must survive leaving the screen has to live here.
    single { UnenrollService() }

    factory { UnlockReenrollViewModel() }

    factory { CredentialSnackBarController() }
    factory { RemoveIdProgressController() }
    // The service is shared, while the progress controller above is created fresh per injection.
    single { RemoveIdService() }

    factory { ErrorDialogViewModel() }

    single { AccountExpirationProvider() }
    single { Expiration() }

    factory { BiometricEnrollViewModel() }
    factory { BiometricSettingsViewModel() }
    factory{ BiometricFailureViewModel() }

    factory { PinUnlockRequestViewModel() }
    factory { MainMoreViewModel() }
    factory { AMISDocumentsViewModel() }
    factory { AMISNotificationsViewModel() }

    // These two view models are `single`, unlike the other view models here. Every consumer shares
    // one instance and its state, which outlives any one screen, so they must not hold references
    // to a screen or activity.
    single { GSENotificationsViewModel() }
    single { GSEFlowsViewModel() }
    single { PreferencesManager() }
    single { RemoteConfig() }

    factory { EnrollmentMenuViewModel() }

    // The wallet configuration API provider, requests, converter, cache and service are all shared
    // singletons. Every consumer sees the same cache contents, and making the cache a `factory`
    // would give each caller an empty, separate cache.
    single { WalletConfigurationApiProvider() }
    single { WalletConfigurationRequests() }
    single { WalletConfigurationConverter() }
    single { WalletConfigurationCache() }
    single { WalletConfigurationService() }

    // The privacy context configuration entries are also all singletons, so every consumer reads
    // the same cache.
    single { PrivacyContextConfigurationRequests() }
    single { PrivacyContextConfigurationConverter() }
    single { PrivacyContextConfigurationCache() }
    single { PrivacyContextConfigurationService() }

    factory{ PrivacyInformationViewModel() }

    factory { DocumentsViewModel() }
    factory { DocumentsLoaderViewModel() }

    // The store is shared across the main-flow and side-flow controllers below, which are each
    // created fresh. Data placed in the store by one flow is visible to the other.
    single { DeletedCredentialInfoConverter() }
    single { IssuerUnenrollmentStore() }
    single { IssuerUnenrollmentHeaderFormatter() }
    factory { MainFlowIssuerUnenrollmentController() }
    factory { SideFlowIssuerUnenrollmentController() }
    factory { IssuerUnenrollmentViewModel() }

    factory { PrivacyBarcodeViewModel() }

    // CredentialsService, CredentialDataProvider and CredentialOrderStore are singletons. All
    // credential screens built by the factories nearby share one service, data provider and order
    // store.
    single { CredentialsService() }
    factory { ShareIdDocumentSelectionViewModel() }
    single { CredentialDataProvider() }
    factory { PrivacySelectionWalletViewModel() }
    // BiometricDialog is a `factory`, so every injection gets a separate dialog instance.
    factory { BiometricDialog() }

    // ViewActionsConfigReader, ActivityViewAction and ViewActionsCenter are shared.
    // ViewActionBinder is created per injection, so each binder is distinct while all of them see
    // the same center.
    single { ViewActionsConfigReader() }
    single { ActivityViewAction() }
    single { ViewActionsCenter() }
    factory { ViewActionBinder() }
    single { CredentialOrderStore() }
    single { LocaleFromResources() }
}
