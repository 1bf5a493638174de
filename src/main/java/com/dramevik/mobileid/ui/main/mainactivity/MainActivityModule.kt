/*
 * Registers the main screen's dependencies in one Koin module, mapping each requested type either
 * to a definition object or to an inline lambda. Koin builds nothing here; each instance is
 * created lazily when it is first resolved, so the module must be loaded into the running Koin
 * context before any activity or fragment asks for these types. Singles survive activity
 * recreation, while factory entries are rebuilt on every resolution.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.fragment.app.FragmentActivity
import com.dramevik.mid.sdk.events.LegacyMidSdkEvents
import com.dramevik.mid.sdk.events.MidSdkEventListenersInitializer
import com.dramevik.mid.sdk.events.MidSdkEvents
import com.dramevik.mid.sdk.events.MidSdkEventsListeners
import com.dramevik.mobileid.activitylog.navigator.ActivityLogNavigator
import com.dramevik.mobileid.credentialslocked.CredentialsLockedScreenInfoProvider
import com.dramevik.mobileid.credentialslocked.CredentialsLockedViewModel
import com.dramevik.mobileid.credentialslocked.WalletCancellationService
import com.dramevik.mobileid.credentialslocked.WalletCredentialsLockedSnackBarController
import com.dramevik.mobileid.credentialslocked.WalletRenderStatusChangedService
import com.dramevik.mobileid.main.ui.remoterenewal.RemoteRenewalBannerService
import com.dramevik.mobileid.onlinedatasharing.navigator.OnlineDataSharingNavigator
import com.dramevik.mobileid.ui.main.ActionBarController
import com.dramevik.mobileid.ui.main.SnackBarController
import com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogDisplayCriteriaProvider
import com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogViewModel
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerVisibilityController
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.DialogsCenter
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.DialogsRenderer
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.NotificationDialogStorage
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.StatusBarNotification
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.StatusBarNotificationDialog
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog.WelcomeDialogSelector
import com.dramevik.mobileid.ui.main.mainactivity.navigation.ActivityLogSettingsNavigator
import com.dramevik.mobileid.ui.main.mainactivity.navigation.MainNavigation
import com.dramevik.mobileid.ui.main.mainactivity.navigation.OnlineDataSharingEnrollmentNavigator
import com.dramevik.mobileid.ui.main.mainactivity.navigation.TabNavigationViewModel
import com.dramevik.mobileid.ui.main.welcomenavigation.AppStatusNavigator
import com.dramevik.mobileid.ui.main.welcomenavigation.WelcomeActivityNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Koin module for the main activity. A single is created once and shared for the life of the Koin
 * context, while a factory builds a new instance on every lookup, and viewModel keeps one instance
 * per ViewModelStoreOwner across configuration changes. The singles RequestService and
 * CredentialsLockedScreenInfoProvider must not hold per-screen objects such as Views; their
 * factories read no parameters.
 */
internal val mainActivityModule = module {
    // Each definition argument is a Koin Definition, called with the resolving Scope and
    // ParametersHolder. The type argument fixes the key that callers must request, so asking for a
    // concrete subtype instead will not find this entry.
    single<RequestService>(definition = RequestServiceFactory)
    single<PluginLoader>(definition = PluginLoaderDefinition)

    single<StatusBarNotificationDialog>(definition = StatusBarNotificationDialogFactory)
    // androidContext() returns the Context given to Koin at startup, not an activity, and
    // resolution throws if none was supplied.
    single { StatusBarNotification(androidContext()) }

    factory<MainNavigation>(definition = MainNavigationFactory)
    factory<SnackBarController>(definition = SnackBarControllerFactory)

    // binds exposes this one instance under three more types. Code that asks for MidSdkEvents,
    // LegacyMidSdkEvents or MidSdkEventListenersInitializer receives the same object, so
    // initialising it through one type is visible through the others. The instance must be a
    // subtype of each bound type, otherwise the cast fails when that type is resolved.
    single<MidSdkEventsListeners>(definition = MidSdkEventsListenersFactory) binds arrayOf(MidSdkEvents::class, LegacyMidSdkEvents::class, MidSdkEventListenersInitializer::class)

    single<WelcomeDialogSelector>(definition = WelcomeDialogSelectorFactory)
    factory<DialogsCenter>(definition = DialogsCenterFactory)

    factory<ActionBarController>(definition = ActionBarControllerFactory)
    factory<WalletCredentialsLockedSnackBarController>(definition = WalletCredentialsLockedSnackBarFactory)
    factory<WalletCancellationService>(definition = WalletCancellationServiceFactory)
    factory<WalletRenderStatusChangedService>(definition = WalletRenderStatusChangedServiceFactory)
    factory<MainActivityEventsHandler>(definition = MainActivityEventsHandlerFactory)
    single<CredentialsLockedScreenInfoProvider>(definition = CredentialsLockedScreenInfoProviderFactory)
    // This is the only entry registered with viewModel, so it is the only one kept per
    // ViewModelStoreOwner.
    viewModel<CredentialsLockedViewModel>(definition = CredentialsLockedViewModelFactory)
    // As a single, anything stored here persists across activity recreation for as long as the
    // Koin context lives.
    single<NotificationDialogStorage>(definition = NotificationDialogStorageDefinition)
    factory<DialogsRenderer>(definition = DialogsRendererDefinition)
    // These view models are registered with factory, so each get or inject builds a fresh instance
    // and no ViewModelStore keeps it across rotation.
    factory<TabNavigationViewModel>(definition = TabNavigationViewModelDefinition)
    factory<BadgeViewModel>(definition = BadgeViewModelDefinition)
    single<WelcomeDialogDisplayCriteriaProvider>(definition = WelcomeDialogDisplayCriteriaProviderDefinition)
    factory<WelcomeDialogViewModel>(definition = WelcomeDialogViewModelDefinition)
    factory<MainViewModel>(definition = MainViewModelDefinition)
    single<BannerVisibilityController>(definition = BannerVisibilityControllerDefinition)
    single<RemoteRenewalBannerService>(definition = RemoteRenewalBannerServiceDefinition)
    single<AppStatusNavigator>(definition = AppStatusNavigatorDefinition)
    factory<WelcomeActivityNavigator>(definition = WelcomeActivityNavigatorDefinition)
    factory<BannersViewModel>(definition = BannersViewModelFactory)
    // A parameterised factory: callers must pass the activity, as with parametersOf(activity). The
    // destructuring reads the first parameter as FragmentActivity, so a missing or wrongly typed
    // parameter fails at resolution. Each lookup returns a new navigator bound to that activity.
    factory<OnlineDataSharingNavigator> { (activity: FragmentActivity) -> OnlineDataSharingEnrollmentNavigator(activity) }
    // Uses the same contract as the entry above: the FragmentActivity must be supplied on every
    // lookup, and a new ActivityLogSettingsNavigator is built each time.
    factory<ActivityLogNavigator> { (activity: FragmentActivity) -> ActivityLogSettingsNavigator(activity) }
}
