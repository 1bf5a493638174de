package com.dortavan.eid.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkData;
import com.dramevik.mobileid.ui.inbox.InboxNotificationData;
import com.dramevik.testing.TestDoubles;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void appLinksOpenTheWelcomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        for (String path : new String[] {"/enrollment", "/binding", "/claims?data=x"}) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost" + path))
                    .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(link, 0);
            assertEquals(path, WelcomeActivity.class.getName(), info == null ? null : info.activityInfo.name);
        }
    }
}
