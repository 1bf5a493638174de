/*
 * Holds the navigation arguments for an error-reporting screen: fromBundle validates a Bundle and
 * copies its values into an untyped map, and the getters cast them back out. notificationSelected
 * is required and non-null, while isDocumentNavigation defaults to false. equals, hashCode and
 * toString all work from those two map entries.
 */
package co.zalnenix.sdk;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationErrorReporterFragmentArgs implements NavArgs {

    /**
     * Raw map shared by fromBundle and the getters; its keys must match the strings used there
     * exactly.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static NotificationErrorReporterFragmentArgs fromBundle(Bundle bundle) {
        NotificationErrorReporterFragmentArgs __result = new NotificationErrorReporterFragmentArgs();
        bundle.setClassLoader(NotificationErrorReporterFragmentArgs.class.getClassLoader());
        // A missing key and a present key holding null both throw IllegalArgumentException, so
        // fromBundle never returns an instance without a non-null notificationSelected.
        if (bundle.containsKey("notificationSelected")) {
            String notificationSelected;
            notificationSelected = bundle.getString("notificationSelected");
            if (notificationSelected == null) {
                throw new IllegalArgumentException("Argument \"notificationSelected\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("notificationSelected", notificationSelected);
        } else {
            throw new IllegalArgumentException("Required argument \"notificationSelected\" is missing and does not have an android:defaultValue");
        }
        // A bundle without the flag yields false, the same as an explicit false.
        if (bundle.containsKey("isDocumentNavigation")) {
            boolean isDocumentNavigation;
            isDocumentNavigation = bundle.getBoolean("isDocumentNavigation");
            __result.arguments.put("isDocumentNavigation", isDocumentNavigation);
        } else {
            __result.arguments.put("isDocumentNavigation", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isDocumentNavigation() {
        // Expects fromBundle to have filled the map; on an empty map the unboxing cast throws
        // NullPointerException.
        return (boolean) arguments.get("isDocumentNavigation");
    }

    @SuppressWarnings("unchecked")
    public String getNotificationSelected() {
        return (String) arguments.get("notificationSelected");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NotificationErrorReporterFragmentArgs.class != object.getClass()) {
            return false;
        }
        NotificationErrorReporterFragmentArgs that = (NotificationErrorReporterFragmentArgs) object;
        if (arguments.containsKey("notificationSelected") != that.arguments.containsKey("notificationSelected")) {
            return false;
        }
        // Null-safe string comparison, so two null selections compare equal.
        if (getNotificationSelected() != null ? !getNotificationSelected().equals(that.getNotificationSelected()) : that.getNotificationSelected() != null) {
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
        // Combines both values with multiplier 31, consistent with equals; for example selection
        // "a" (hash 97) with true gives 31*(31+97)+1 = 3969.
        int result = 1;
        result = 31 * result + (getNotificationSelected() != null ? getNotificationSelected().hashCode() : 0);
        result = 31 * result + (isDocumentNavigation() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationErrorReporterFragmentArgs{"
                + "notificationSelected=" + getNotificationSelected()
                + ", isDocumentNavigation=" + isDocumentNavigation()
                + "}";
    }
}
