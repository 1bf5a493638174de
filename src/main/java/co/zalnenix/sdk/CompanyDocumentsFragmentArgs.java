/*
 * Holds the optional notificationId navigation argument in a map, rebuilds it from a Bundle, and
 * gives value-based equality, hashing and text. fromBundle always stores the key, even as null,
 * while the public constructor leaves the map empty, and equals treats those two states
 * differently.
 */
package co.zalnenix.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompanyDocumentsFragmentArgs implements NavArgs {
    @SuppressWarnings("rawtypes")
    public final HashMap arguments = new HashMap();

    public CompanyDocumentsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CompanyDocumentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CompanyDocumentsFragmentArgs result = new CompanyDocumentsFragmentArgs();
        // Sets the bundle's class loader before any read so that values in it are resolved with
        // this class's loader.
        bundle.setClassLoader(CompanyDocumentsFragmentArgs.class.getClassLoader());
        // An absent key is stored as a Java null, so callers that check getNotificationId
        // against null will catch a missing argument.
        if (bundle.containsKey("notificationId")) {
            result.arguments.put("notificationId", bundle.getString("notificationId"));
        } else {
            result.arguments.put("notificationId", null);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNotificationId() {
        // Returns null both for a stored null and for an absent key.
        return (String) arguments.get("notificationId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && CompanyDocumentsFragmentArgs.class == obj.getClass()) {
                CompanyDocumentsFragmentArgs other = (CompanyDocumentsFragmentArgs) obj;
                // A default-constructed instance, which has no key, never equals one from
                // fromBundle, even when both report a null notificationId.
                if (arguments.containsKey("notificationId") != other.arguments.containsKey("notificationId")) {
                    return false;
                }
                if (getNotificationId() != null) {
                    if (!getNotificationId().equals(other.getNotificationId())) {
                        return false;
                    }
                } else {
                    if (other.getNotificationId() != null) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses only the value, so a null ID hashes to 31, and instances that differ only in
        // whether the key is present share a hash, which the equals contract allows.
        result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CompanyDocumentsFragmentArgs{"
                + "notificationId=" + getNotificationId()
                + "}";
    }
}
