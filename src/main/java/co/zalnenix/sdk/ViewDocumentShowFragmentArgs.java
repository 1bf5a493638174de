/*
 * Navigation arguments for a document view screen, carrying a required Attachment and File.
 * fromBundle copies both from a Bundle into a raw map and rejects a missing or null value with
 * IllegalArgumentException. The getters cast values back out of that map; equals, hashCode and
 * toString work from key presence and those two values.
 */
package co.zalnenix.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.zalnenix.sdk.model.entities.Attachment;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class ViewDocumentShowFragmentArgs implements NavArgs {
  /**
   * Raw, unchecked map from argument name to value. Only fromBundle fills it, so an instance from
   * the public constructor has neither key and both getters return null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ViewDocumentShowFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ViewDocumentShowFragmentArgs fromBundle(Bundle bundle) {
    ViewDocumentShowFragmentArgs __result = new ViewDocumentShowFragmentArgs();
    // Setting this class's loader lets bundle.get rebuild Parcelable objects of app classes such
    // as Attachment.
    bundle.setClassLoader(ViewDocumentShowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("attachment")) {
      // Checks the argument classes themselves, not the value. File implements Serializable, so
      // the matching File check below never throws.
      if (!Parcelable.class.isAssignableFrom(Attachment.class) && !Serializable.class.isAssignableFrom(Attachment.class)) {
        throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Attachment attachment;
      attachment = (Attachment) bundle.get("attachment");
      if (attachment == null) {
        throw new IllegalArgumentException("Argument \"attachment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("attachment", attachment);
    } else {
      throw new IllegalArgumentException("Required argument \"attachment\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("file")) {
      if (!Parcelable.class.isAssignableFrom(File.class) && !Serializable.class.isAssignableFrom(File.class)) {
        throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      File file;
      file = (File) bundle.get("file");
      if (file == null) {
        throw new IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("file", file);
    } else {
      throw new IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Attachment getAttachment() {
    return (Attachment) arguments.get("attachment");
  }

  @SuppressWarnings("unchecked")
  public File getFile() {
    return (File) arguments.get("file");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    // Requires the exact class, so a subclass instance is never equal. Key presence and values
    // must both agree; two instances with no keys are equal.
    if (object == null || ViewDocumentShowFragmentArgs.class != object.getClass()) return false;
    ViewDocumentShowFragmentArgs that = (ViewDocumentShowFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // A null value counts as 0, so with both arguments null the result is 31 * (31 * 1 + 0) + 0 =
    // 961.
    int result = 1;
    result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
    result = 31 * result + (getFile() != null ? getFile().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ViewDocumentShowFragmentArgs{"
        + "attachment=" + getAttachment()
        + ", file=" + getFile()
        + "}";
  }
}
