package com.dramevik.mobileid.onlinedatasharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.LiveData;

import com.dramevik.mid.sdk.MidNotifications;
import com.dramevik.mobileid.common.events.LiveDataEvent;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentActivity;
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentFlow;
import com.dramevik.mobileid.onlinedatasharing.errors.OnlineDataSharingErrorDialogType;
import com.dramevik.mobileid.onlinedatasharing.item.NotificationViewState;
import com.dramevik.mobileid.onlinedatasharing.item.OnlineDataSharingItemViewModel;
import com.dramevik.mobileid.onlinedatasharing.navigator.OnlineDataSharingNavigator;
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationViewData;
import com.dramevik.mobileid.sdk.notifications.Authentication;
import com.dramevik.mobileid.sdk.notifications.Login;
import com.dramevik.mobileid.sdk.notifications.Notifications;
import com.dramevik.mobileid.ui.main.mainactivity.MainActivityModuleKt;
import com.dramevik.testing.TestKoin;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Online data sharing request screen: the request is fetched by id and shown, and its expiry ends it. */
@RunWith(RobolectricTestRunner.class)
public class OnlineDataSharingRequestScreenTest {

    private static Notifications.Notification request(Date expiration) {
        return new Notifications.Notification() {
            @Override public String getId() { return "n-1"; }
            @Override public String getTitle() { return "Share your data"; }
            @Override public String getBody() { return "Body"; }
            @Override public Notifications.Type getType() { return Notifications.Type.REQUESTS.INSTANCE; }
            @Override public Date getCreated() { return new Date(0); }
            @Override public Date getUpdated() { return new Date(0); }
            @Override public Notifications.Status getStatus() { return Notifications.Status.NEW; }
            @Override public Notifications.Data getData() {
                return new Notifications.Data.RequestData(Collections.singleton("name"), true,
                        new Notifications.ClientMetadata("Bank", null));
            }
            @Override public String getDocumentType() { return null; }
            @Override public String getCustomMessage() { return "Please confirm"; }
            @Override public Date getExpirationDate() { return expiration; }
            @Override public String getCredentialId() { return null; }
            @Override public int getLoa() { return 2; }
            @Override public Authentication.Method[] amrs() { return new Authentication.Method[0]; }
            @Override public Object acknowledge(Continuation<? super Unit> c) { return Unit.INSTANCE; }
            @Override public Object delete(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        };
    }

    private static MidNotifications inbox(Notifications.Notification stored) {
        Notifications notifications = new Notifications() {
            @Override public Object fetch(Notifications.Filters filters, Continuation<? super Collection<? extends Notification>> c) { return Collections.emptyList(); }
            @Override public Object fetch(String id, Continuation<? super Notification> c) { return id.equals(stored.getId()) ? stored : null; }
            @Override public Object handle(Login.Request loginRequest, Continuation<? super Login.Session> c) { throw new UnsupportedOperationException(); }
        };
        return c -> notifications;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Object errorType(LiveData<LiveDataEvent<NavigationCommand>> commands) {
        return ((NavigationCommand.To) commands.getValue().peekContent()).getArguments().getSerializable("type");
    }

    @Test
    public void requestIsFetchedByIdAndShownWithItsClient() throws Exception {
        AndroidResourcesProvider resources = new AndroidResourcesProvider(RuntimeEnvironment.getApplication());
        OnlineDataSharingItemViewModel item = new OnlineDataSharingItemViewModel("n-1", inbox(request(null)), resources);
        waitFor(() -> item.getNotificationViewState().getValue() instanceof NotificationViewState.Data);
        NotificationViewData data = ((NotificationViewState.Data) item.getNotificationViewState().getValue()).getData();
        assertEquals("Bank", data.getHeader());
        assertFalse(data.isAcceptable());
        // An out-of-band request shows its custom message as text, not as a binding code.
        assertTrue(data.isCustomMessageVisible());
        assertFalse(data.isBindingCodeVisible());

        OnlineDataSharingItemViewModel missing = new OnlineDataSharingItemViewModel("n-2", inbox(request(null)), resources);
        waitFor(() -> missing.getNavigationCommands().getValue() != null);
        assertSame(OnlineDataSharingErrorDialogType.Generic.INSTANCE, errorType(missing.getNavigationCommands()));
    }

    @Test
    public void expiryCountsDownAndThenOpensTheExpiredError() throws Exception {
        ExpirationTimeViewModel counting = new ExpirationTimeViewModel(FlowKt.flowOf(request(new Date(60_000))), 30_000);
        waitFor(() -> counting.getExpirationTimeViewState().getValue() instanceof ExpirationTimeViewState.Data);
        long left = ((ExpirationTimeViewState.Data) counting.getExpirationTimeViewState().getValue()).getTime();
        assertTrue(left > 29_000 && left <= 30_000);

        ExpirationTimeViewModel expired = new ExpirationTimeViewModel(FlowKt.flowOf(request(new Date(1_000))), 30_000);
        waitFor(() -> expired.getNavigationCommands().getValue() != null);
        assertSame(OnlineDataSharingErrorDialogType.Expired.INSTANCE, errorType(expired.getNavigationCommands()));
    }

    @Test
    public void theFlowShowsOnlyTheBarsOfItsScreens() {
        // each screen draws its own top bar, so the window adds none above it
        OnlineDataSharingActivity flow = Robolectric.buildActivity(OnlineDataSharingActivity.class,
                OnlineDataSharingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "n-1")).create().get();
        assertNull(flow.getSupportActionBar());
    }

    @Test
    public void aMissingDocumentsEnrolButtonOpensTheEnrolmentToAddACredential() {
        // The navigator the missing-document screen injects with its activity, from the main activity's module.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(MainActivityModuleKt.getMainActivityModule()));
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            OnlineDataSharingNavigator navigator = TestKoin.get(OnlineDataSharingNavigator.class, activity);
            navigator.toEnrollment();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(EnrollmentActivity.class.getName(), started.getComponent().getClassName());
            assertSame(EnrollmentFlow.AddCredential.INSTANCE, started.getSerializableExtra("enrollmentFlow"));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
