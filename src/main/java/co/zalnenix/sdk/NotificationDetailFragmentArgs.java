/*
 * Reads a notification detail destination's arguments from a Bundle into a raw HashMap keyed by
 * argument name, and exposes them through typed getters. fromBundle fills both keys on every call,
 * using a default when the Bundle lacks one. The getters, and equals, hashCode and toString that
 * read through them, can therefore count on a value under each key.
 */
package co.zalnenix.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationDetailFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public NotificationDetailFragmentArgs() {
    }

    @NonNull
    public static NotificationDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NotificationDetailFragmentArgs __result = new NotificationDetailFragmentArgs();
        bundle.setClassLoader(NotificationDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("notificationId")) {
            String notificationId;
            notificationId = bundle.getString("notificationId");
            __result.arguments.put("notificationId", notificationId);
        } else {
            // A missing notificationId becomes the four-letter text "null", not a null reference,
            // so getNotificationId then returns that string.
            __result.arguments.put("notificationId", "null");
        }
        // A missing flag defaults to false; a present one is read as a primitive and stored boxed
        // as a Boolean.
        if (bundle.containsKey("isDocumentNavigation")) {
            boolean isDocumentNavigation;
            isDocumentNavigation = bundle.getBoolean("isDocumentNavigation");
            __result.arguments.put("isDocumentNavigation", isDocumentNavigation);
        } else {
            __result.arguments.put("isDocumentNavigation", false);
        }
        return __result;
    }

    public boolean isDocumentNavigation() {
        // The cast unboxes the stored Boolean, so the key must be present, as fromBundle ensures.
        return (boolean) arguments.get("isDocumentNavigation");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNotificationId() {
        return (String) arguments.get("notificationId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NotificationDetailFragmentArgs that = (NotificationDetailFragmentArgs) object;
        // Two instances match only when each key is present in both or absent in both and the
        // values agree, with two null notification ids counted as equal.
        if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
            return false;
        }
        if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
            return false;
        }
        if (arguments.containsKey("isDocumentNavigation") != that.arguments.containsKey("isDocumentNavigation")) {
            return false;
        }
        if (isDocumentNavigation() != that.isDocumentNavigation()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null id and a true flag give 31*1+0 = 31, then 31*31+1 = 962.
        int result = 1;
        result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
        result = 31 * result + (isDocumentNavigation() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "NotificationDetailFragmentArgs{"
                + "notificationId=" + getNotificationId()
                + ", isDocumentNavigation=" + isDocumentNavigation()
                + "}";
    }
}
