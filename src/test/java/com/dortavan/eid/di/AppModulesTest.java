package com.dortavan.eid.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.dramevik.android.commons.cache.Cache;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.MidSdkStatus;
import com.dramevik.mid.issuancerepository.CredentialsAdapter;
import com.dramevik.mid.sdk.MidNotifications;
import com.dramevik.mid.sdk.MidSdkPinManager;
import com.dramevik.mid.unlock.pin.PinLockoutDuration;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.common.sdk.ResourcesProvider;
import com.dramevik.mobileid.core.time.CurrentTimestamp;
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService;
import com.dramevik.mobileid.onlinedatasharing.accept.PinExceptionConverter;
import com.dramevik.mobileid.ui.inbox.InboxDateFormatter;
import com.dramevik.mobileid.ui.inbox.items.InboxItemsViewModel;
import com.dramevik.mobileid.ui.inbox.status.FilterStatus;
import com.dramevik.mobileid.ui.inbox.type.FilterType;
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument;
import com.dramevik.mobileid.ui.main.mainactivity.MainActivityModuleKt;
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.StatusBarNotificationDialog;
import com.dramevik.mobileid.ui.main.welcomenavigation.AppStatusNavigator;
import com.dramevik.mobileid.ui.nonwalletmigration.legacy.PinCache;
import com.dramevik.mobileid.ui.nonwalletmigration.updatepin.NonWalletMigrationVerifyPinViewModel;
import com.dramevik.mobileid.ui.pinupdate.UpdatePinController;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;

import java.util.Arrays;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the start's status navigation, the main screen's dialogs, the inbox tab, the document screens, the more menu's
 * PIN update, the migration's PIN check, online data sharing's PIN errors and the activity log's export ask the app's
 * modules for (the SDK behind their other collaborators can't start here: hidden class names).
 */
@RunWith(RobolectricTestRunner.class)
public class AppModulesTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> void untouched(Module module, Class<T> type) throws Exception {
        TestKoin.single(module, type, TestDoubles.untouched(type));
    }

    @Test
    public void screensFindWhatTheyAskForInTheAppsModules() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Module doubles = new Module(false);
        TestKoin.single(doubles, Settings.class, new TestSettings(null, null, null, null));
        TestKoin.single(doubles, ResourcesProvider.class, new AndroidResourcesProvider(app));
        TestKoin.single(doubles, Cache.class, new InMemoryCache());
        untouched(doubles, MidSdkStatus.class);
        untouched(doubles, MidSdkPinManager.class);
        untouched(doubles, CredentialsLockedService.class);
        untouched(doubles, CredentialsAdapter.class);
        untouched(doubles, PinCache.class);
        untouched(doubles, PinLockoutDuration.class);
        untouched(doubles, MidNotifications.class);
        untouched(doubles, InboxDateFormatter.class);
        KoinApplication koinApplication = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koinApplication, app);
        // The doubles come last, so that they stand in for the SDK-backed singles that the modules also define.
        koinApplication.modules(Arrays.asList(KoinModulesKt.getMainModule(), MainActivityModuleKt.getMainActivityModule(),
                MigrationModuleKt.getMigrationModule(), PinManagementModuleKt.getPinManagementModule(), InboxModuleKt.getInboxModule(),
                OthersModuleKt.getOthers(), doubles));
        GlobalContext.INSTANCE.startKoin(koinApplication);

        assertNotNull(TestKoin.get(AppStatusNavigator.class));
        assertNotNull(TestKoin.get(RenderDocument.class));
        assertNotNull(TestKoin.get(StatusBarNotificationDialog.class));
        assertNotNull(TestKoin.get(UpdatePinController.class));
        assertNotNull(TestKoin.get(PinExceptionConverter.class));
        assertNotNull(TestKoin.get(CurrentTimestamp.class));
        InboxItemsViewModel requests = TestKoin.get(InboxItemsViewModel.class, FilterType.REQUESTS, FlowKt.flowOf(FilterStatus.ALL));
        assertEquals(FilterType.REQUESTS, requests.getFilterType());
        assertEquals(app.getString(com.dortavan.eid.R.string.mid_wl_migration_update_pin_message, "Wallet"),
                TestKoin.get(NonWalletMigrationVerifyPinViewModel.class).getMessage());
    }
}
