package com.dortavan.eid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Each badge update replaces the previous badge notification with a new one carrying the count. */
@RunWith(RobolectricTestRunner.class)
public class BadgeIntentServiceTest {

    @Test
    public void eachCountReplacesThePreviousBadgeNotification() {
        Context app = RuntimeEnvironment.getApplication();
        BadgeIntentService service = Robolectric.buildService(BadgeIntentService.class).create().get();
        service.onStart(null, 1);
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        service.onHandleIntent(new Intent(app, BadgeIntentService.class).putExtra("badgeCount", 3));
        assertNotNull(notifications.getNotification(1));
        service.onHandleIntent(new Intent(app, BadgeIntentService.class).putExtra("badgeCount", 5));
        service.onHandleIntent(null);

        assertEquals(1, notifications.size());
        assertNotNull(notifications.getNotification(2));
    }
}
