package co.zalnenix.sdk;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the notification or document reject fragment.
 * <p>
 * This class holds the required notification and document identifiers.
 * </p>
 *
 */
public class NotificationArgs implements NavArgs {

    public final HashMap values;

    public NotificationArgs() {
        values = new HashMap<>();
    }

    /**
     * Constructs an arguments bundle from a Bundle.
     *
     * @param bundle The bundle containing the arguments.
     * @return A new instance of {@code NotificationArgs}.
     * @throws IllegalArgumentException if any required argument is missing.
     */
    public static NotificationArgs fromBundle(Bundle bundle) {
        NotificationArgs __result = new NotificationArgs();
        bundle.setClassLoader(NotificationArgs.class.getClassLoader());

        // Extract "notificationId"
        if (bundle.containsKey("notificationId")) {
            String notificationId = bundle.getString("notificationId");
            if (notificationId == null) {
                throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("notificationId", notificationId);
        } else {
            throw new IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue");
        }

        // Extract "documentId"
        if (bundle.containsKey("documentId")) {
            String documentId = bundle.getString("documentId");
            __result.values.put("documentId", documentId);
        } else {
            throw new IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    /**
     * Gets the document ID associated with this navigation.
     *
     * @return The document ID.
     */
    @SuppressWarnings("unchecked")
    public String getDocumentId() {
        return (String) values.get("documentId");
    }

    /**
     * Gets the notification ID associated with this navigation.
     *
     * @return The notification ID.
     */
    @SuppressWarnings("unchecked")
    public String getNotificationId() {
        return (String) values.get("notificationId");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || NotificationArgs.class != object.getClass()) return false;

        NotificationArgs that = (NotificationArgs) object;

        if (values.containsKey("notificationId") != that.values.containsKey("notificationId")) {
            return false;
        }
        if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
            return false;
        }

        if (values.containsKey("documentId") != that.values.containsKey("documentId")) {
            return false;
        }
        if (getDocumentId() != null ? !getDocumentId().equals(that.getDocumentId()) : that.getDocumentId() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
        result = 31 * result + (getDocumentId() != null ? getDocumentId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationOrDocumentRejectFragmentArgs" +
                "{notificationId=" + getNotificationId() +
                ", documentId=" + getDocumentId() +
                "}";
    }
}
