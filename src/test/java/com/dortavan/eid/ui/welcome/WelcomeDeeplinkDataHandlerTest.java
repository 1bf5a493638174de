package com.dortavan.eid.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkData;
import com.dramevik.mobileid.ui.inbox.InboxNotificationData;
import com.dramevik.testing.TestDoubles;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tapped push notification opens the welcome screen with its id, which the main screen's inbox then shows. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeDeeplinkDataHandlerTest {

    @Test
    public void thePushNotificationsIdGoesToTheInbox() throws Exception {
        InboxNotificationData inbox = new InboxNotificationData();
        WelcomeDeeplinkDataHandler handler = new WelcomeDeeplinkDataHandler(TestDoubles.untouched(DeeplinkData.class), inbox);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> handler.handle(new Intent().putExtra("id", "n-1"), c));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(inbox.getToInboxEvent().getValue());
        assertEquals("n-1", inbox.getNotificationId().getValue().peekContent());
    }
}
