package com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dramevik.mid.requests.model.Notification;
import com.dramevik.mid.requests.model.RequestData;
import com.dramevik.mid.requests.service.Requests;
import com.dramevik.mobileid.sdk.notifications.Login;
import com.dramevik.mobileid.sdk.notifications.Notifications;
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager;
import java.util.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.BuildersKt;
import mid.sdk.api.BaseRequestNotification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's custom notifications: a new GSE_INIT stores the ID data that it carries and starts the terms once. */
@RunWith(RobolectricTestRunner.class)
public class GSENotificationsViewModelTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void aNewInitNotificationStoresItsIdDataAndStartsTheTermsOnce() throws Exception {
        Map<String, String> metadata = new HashMap<>();
        metadata.put("prop0", "cert-1");
        metadata.put("prop1", "tx-1");
        metadata.put("prop2", "mid-1");
        metadata.put("prop3", "0012345");
        Notification init = new Notification("n-1", null, Notification.Status.NEW, new Notification.Type.Custom("GSE_INIT"),
                new Date(), new Date(), null, null, "init", new RequestData.Custom(metadata), 2, "mid-1", null, null);
        Requests requests = new Requests() { // the server hands back the acknowledged notification
            @Override public Object update(Notification notification, Notification.Status status, Continuation c) { return notification; }
            @Override public Object get(kotlin.jvm.functions.Function1 filters, Continuation c) { throw new UnsupportedOperationException(); }
            @Override public Object get(Continuation c) { throw new UnsupportedOperationException(); }
            @Override public Object get(String id, Continuation c) { throw new UnsupportedOperationException(); }
            @Override public Object approve(Notification notification, String midUid, String documentType, Continuation c) { throw new UnsupportedOperationException(); }
        };
        Notifications.Notification pending = new BaseRequestNotification(requests, init);
        Notifications notifications = new Notifications() {
            @Override public Object fetch(Notifications.Filters filters, Continuation<? super Collection<? extends Notification>> c) {
                return Collections.singletonList(pending);
            }
            @Override public Object fetch(String id, Continuation<? super Notification> c) { return null; }
            @Override public Object handle(Login.Request loginRequest, Continuation<? super Login.Session> c) { throw new UnsupportedOperationException(); }
        };
        PreferencesManager preferences = new PreferencesManager(RuntimeEnvironment.getApplication());
        GSENotificationsViewModel model = new GSENotificationsViewModel(c -> notifications, preferences);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> model.getGSENotifications((Continuation) c));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tx-1", preferences.getString("GSE_TX_ID_KEY"));
        assertEquals("12345", preferences.getString("NATIONAL_ID_NUMBER_KEY"));
        assertNotNull(model.getGseInit().getValue());

        model.getGseInit().setValue(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> model.getGSENotifications((Continuation) c));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(model.getGseInit().getValue());
    }
}
