/*
 * Navigation arguments read from a Bundle into a map, with typed getters over that map. fromBundle
 * requires a non-null attachment and a non-null file, and defaults the navigation flag to false.
 * Any instance it returns therefore holds all three keys, while an instance made with the default
 * constructor holds none. equals, hashCode and toString all read the values through the getters.
 */
package co.zalnenix.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.zalnenix.sdk.model.entities.Attachment;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class ViewDocumentSignatureArgs implements NavArgs {
    /**
     * Map keyed by argument name, holding an Attachment, a File and a Boolean that the getters
     * cast back. The map is public and mutable.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ViewDocumentSignatureArgs fromBundle(Bundle bundle) {
        ViewDocumentSignatureArgs __result = new ViewDocumentSignatureArgs();
        // Setting the class loader lets the bundle unmarshal the SDK's own Attachment class when
        // it is read below.
        bundle.setClassLoader(ViewDocumentSignatureArgs.class.getClassLoader());
        if (bundle.containsKey("attachment")) {
            // These checks test the declared classes, not the bundle's value, so they give the
            // same result on every call.
            if (Parcelable.class.isAssignableFrom(Attachment.class) || Serializable.class.isAssignableFrom(Attachment.class)) {
                Attachment attachment = (Attachment) bundle.get("attachment");
                // A present key with a null value is rejected just like a missing key, though with
                // a different message.
                if (attachment == null) {
                    throw new IllegalArgumentException("Argument \"attachment\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("attachment", attachment);
            } else {
                throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"attachment\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("file")) {
            if (Parcelable.class.isAssignableFrom(File.class) || Serializable.class.isAssignableFrom(File.class)) {
                File file = (File) bundle.get("file");
                if (file == null) {
                    throw new IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("file", file);
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue");
        }
        // The flag is optional and falls back to false. This guarantees isDocumentNavigation has a
        // value to unbox for instances built here.
        if (bundle.containsKey("isDocumentNavigation")) {
            boolean isDocumentNavigation = bundle.getBoolean("isDocumentNavigation");
            __result.arguments.put("isDocumentNavigation", isDocumentNavigation);
        } else {
            __result.arguments.put("isDocumentNavigation", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Attachment getAttachment() {
        // Throws ClassCastException if anything other than an Attachment was put under this key
        // through the public map.
        return (Attachment) arguments.get("attachment");
    }

    @SuppressWarnings("unchecked")
    public File getFile() {
        return (File) arguments.get("file");
    }

    @SuppressWarnings("unchecked")
    public boolean isDocumentNavigation() {
        // Unboxing throws NullPointerException when the key is absent, as on a default-constructed
        // instance.
        return (boolean) arguments.get("isDocumentNavigation");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to this one.
        if (object == null || ViewDocumentSignatureArgs.class != object.getClass()) {
            return false;
        }
        ViewDocumentSignatureArgs that = (ViewDocumentSignatureArgs) object;
        // Key presence is compared as well as the values, so a missing key and a key mapped to
        // null count as different.
        if (arguments.containsKey("attachment") != that.arguments.containsKey("attachment")) {
            return false;
        }
        if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null) {
            return false;
        }
        if (arguments.containsKey("file") != that.arguments.containsKey("file")) {
            return false;
        }
        if (getFile() != null ? !getFile().equals(that.getFile()) : that.getFile() != null) {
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
        int result = 1;
        // Uses the usual multiplier of 31 over the same three values that equals compares. With a
        // null attachment, a null file and the flag true: 31*1+0 = 31, then 31*31+0 = 961, then
        // 31*961+1 = 29792.
        result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
        result = 31 * result + (getFile() != null ? getFile().hashCode() : 0);
        result = 31 * result + (isDocumentNavigation() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Each argument is printed through its getter, so the value's own toString is used and
        // null prints as null.
        return "ViewDocumentSignatureManagementFragmentArgs{" +
                "attachment=" + getAttachment() +
                ", file=" + getFile() +
                ", isDocumentNavigation=" + isDocumentNavigation() +
                "}";
    }
}
