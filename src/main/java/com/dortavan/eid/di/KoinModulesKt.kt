/*
 * Describes how Koin builds the app's objects: which constructor each type gets and where each
 * argument comes from. deeplinkModule registers its definitions inline as singletons. The
 * top-level functions are factory bodies of the form (Scope, ParametersHolder) -> T. Each fills
 * most constructor arguments by resolving them from the scope, so every such type must already be
 * defined in the running Koin container. A few factories also read caller-supplied parameters.
 * Those factories depend on the caller passing values in a fixed order.
 */
package com.dortavan.eid.di

import android.app.Activity
import com.dramevik.mid.unlock.biometric.BiometricAuthenticationDialog
import com.dramevik.mid.unlock.biometric.BiometricPromptController
import com.dramevik.mobileid.R
import com.dramevik.mobileid.common.credential.CredentialIconProvider
import com.dramevik.mobileid.common.credential.CredentialIdentifier
import com.dramevik.mobileid.common.permission.PermissionChecker
import com.dramevik.mobileid.common.sdk.LocaleFromResources
import com.dramevik.mobileid.enrollment.ResumeEnrollment
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkData
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.EnrollmentDeeplinkHandler
import com.dramevik.mobileid.enrollment.ui.inperson.qrscanner.InPersonActivationTokenHandler
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import com.dramevik.mobileid.ui.biometric.BiometricDialog
import com.dramevik.mobileid.ui.main.credentials.details.privacycontext.LocalizedPrivacyConfigurationProvider
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialOrderStore
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialsService
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel
import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel
import com.dramevik.mobileid.ui.main.viewaction.ActivityViewAction
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dramevik.mobileid.ui.main.viewaction.ViewActionsCenter
import com.dramevik.mobileid.ui.main.viewaction.ViewActionsConfigReader
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutCache
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogStarter
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialSteps
import com.dortavan.eid.ui.onboarding.notificationpermission.NotificationsPermissionCache
import com.dortavan.eid.ui.onboarding.notificationpermission.NotificationsPermissionViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Koin definitions for deep link handling and resuming enrollment.
val deeplinkModule = module {
    // single keeps one shared instance per Koin container, created lazily on first request and
    // reused afterwards.
    single<EnrollmentDeeplinkHandler> {
        EnrollmentDeeplinkHandler(get<InPersonActivationTokenHandler>())
    }
    single<DeeplinkData> {
        // Both untyped get() calls take their types from the DeeplinkData constructor parameters,
        // so each argument is resolved by its declared type.
        DeeplinkData(get(), get())
    }
    single<ResumeEnrollment> {
        ResumeEnrollment(get(), get())
    }
}

/**
 * Takes no dependencies; scope and parameters are unused and only satisfy the factory signature.
 */
fun mainModuleLambda99Lambda87(scope: Scope, parameters: ParametersHolder): IssuerUnenrollmentViewModel =
    IssuerUnenrollmentViewModel()

/**
 * The order store argument has the CredentialOrderStore type that mainModuleLambda99Lambda97
 * builds.
 */
fun mainModuleLambda99Lambda88(scope: Scope, parameters: ParametersHolder): CredentialsService =
    CredentialsService(
        credentialsAdapter = scope.get(),
        credentialOrderStore = scope.get()
    )

fun mainModuleLambda99Lambda89(scope: Scope, parameters: ParametersHolder): ShareIdDocumentSelectionViewModel =
    ShareIdDocumentSelectionViewModel(
        resourcesProvider = scope.get(),
        serverTimestampStore = scope.get(),
        credentialsService = scope.get(),
        localeFromResources = scope.get()
    )

fun mainModuleLambda99Lambda90(scope: Scope, parameters: ParametersHolder): CredentialIconProvider =
    CredentialIconProvider(resourcesProvider = scope.get())

fun mainModuleLambda99Lambda91(scope: Scope, parameters: ParametersHolder): PrivacySelectionWalletViewModel {
    // Destructuring reads the injection parameters by position. The caller must pass the
    // CredentialBaseInfo first. If it is missing or has the wrong type, resolution fails instead
    // of producing a view model.
    val (credentialBaseInfo: CredentialBaseInfo) = parameters
    // LocalizedPrivacyConfigurationProvider is built fresh for each view model rather than
    // resolved from the container. Only its mapper comes from the scope.
    return PrivacySelectionWalletViewModel(
        localizedPrivacyConfigurationProvider = LocalizedPrivacyConfigurationProvider(
            privacyContextMapper = scope.get()
        ),
        privacyContextConfigurationService = scope.get(),
        credentialBaseInfo = credentialBaseInfo,
        credentialsAdapter = scope.get()
    )
}

fun mainModuleLambda99Lambda92(scope: Scope, parameters: ParametersHolder): BiometricDialog {
    // The controller and the authentication dialog come from the caller, in that order. Only the
    // third constructor argument is resolved from the scope.
    val (biometricPromptController: BiometricPromptController, biometricDialog: BiometricAuthenticationDialog) = parameters
    return BiometricDialog(biometricPromptController, biometricDialog, scope.get())
}

fun mainModuleLambda99Lambda93(scope: Scope, parameters: ParametersHolder): ViewActionsConfigReader =
    ViewActionsConfigReader(context = scope.androidContext(), json = scope.get())

fun mainModuleLambda99Lambda94(scope: Scope, parameters: ParametersHolder): ActivityViewAction =
    ActivityViewAction()

fun mainModuleLambda99Lambda95(scope: Scope, parameters: ParametersHolder): ViewActionsCenter =
    ViewActionsCenter(
        viewActionsConfigReader = scope.get()
    )

fun mainModuleLambda99Lambda96(scope: Scope, parameters: ParametersHolder): ViewActionBinder {
    // The Activity must be the first injection parameter. This ties each ViewActionBinder to the
    // Activity that requested it, while the center and the view action still come from the
    // container.
    val (activity: Activity) = parameters
    return ViewActionBinder(
        context = activity,
        viewActionCenter = scope.get(),
        activityViewAction = scope.get()
    )
}

fun mainModuleLambda99Lambda97(scope: Scope, parameters: ParametersHolder): CredentialOrderStore =
    CredentialOrderStore(cache = scope.get())

fun mainModuleLambda99Lambda98(scope: Scope, parameters: ParametersHolder): LocaleFromResources =
    LocaleFromResources(R.string.mid_wl_locale_language, R.string.mid_wl_locale_country, scope.get())

/**
 * The module body is delegated by handing the module DSL receiver to tutorialModuleLambda109.
 */
val tutorialModule = module { tutorialModuleLambda109(this) }

fun tutorialModuleLambda109(module: Module) {
    module.factory { tutorialModuleLambda109Lambda104(this, it) }
    module.single { tutorialModuleLambda109Lambda105(this, it) }
    module.single { tutorialModuleLambda109Lambda106(this, it) }
    module.single { tutorialModuleLambda109Lambda107(this, it) }
    // The screen hands in its own permission wrapper; the target SDK decides which screen shows.
    module.viewModel { (permissionChecker: PermissionChecker) ->
        NotificationsPermissionViewModel(permissionChecker, get(), androidContext().applicationInfo.targetSdkVersion)
    }
}

fun tutorialModuleLambda109Lambda104(scope: Scope, parameters: ParametersHolder): OnBoardingTutorialSteps =
    OnBoardingTutorialSteps(scope.get(), scope.androidContext())

/**
 * Both this cache and OnBoardingTimeoutCache take their backing cache from the scope under the
 * same unqualified type.
 */
fun tutorialModuleLambda109Lambda105(scope: Scope, parameters: ParametersHolder): NotificationsPermissionCache =
    NotificationsPermissionCache(cache = scope.get())

fun tutorialModuleLambda109Lambda106(scope: Scope, parameters: ParametersHolder): OnBoardingTimeoutCache =
    OnBoardingTimeoutCache(cache = scope.get())

fun tutorialModuleLambda109Lambda107(scope: Scope, parameters: ParametersHolder): OnBoardingTimeoutDialogStarter =
    OnBoardingTimeoutDialogStarter(
        sessionEvents = scope.get(),
        onBoardingTimeoutCache = scope.get(),
        timeProvider = scope.get(named("SERVER_TIME")),
        settings = scope.get(),
        makeDelayUseCase = OnBoardingTimeoutDialogStarter.MakeDelayUseCase()
    )
