package co.zalnenix.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the notification inbox: the id of a notification to open, if any.
 */
public class NotificationInboxFragmentArgs implements NavArgs {
    private String notificationId;

    @NonNull
    public static NotificationInboxFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NotificationInboxFragmentArgs result = new NotificationInboxFragmentArgs();
        bundle.setClassLoader(NotificationInboxFragmentArgs.class.getClassLoader());
        result.notificationId = bundle.getString("notificationId");
        return result;
    }

    @Nullable
    public String getNotificationId() {
        return notificationId;
    }
}
