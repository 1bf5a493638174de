/*
 * Carries the three navigation arguments for a document detail screen in a map keyed by argument
 * name. fromBundle fills the map from a Bundle, and typed getters read it back. documentSelected
 * (an Attachment) and companyName must be present and non-null, or fromBundle throws
 * IllegalArgumentException. isDocumentNavigation falls back to false when absent. equals, hashCode
 * and toString all read through the getters.
 */
package co.zalnenix.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import co.zalnenix.sdk.model.entities.Attachment;

import java.io.Serializable;
import java.util.HashMap;

public class DocumentDetailFragmentArgs implements NavArgs {
  /**
   * Untyped map; each getter casts its entry back to its type, so every key must hold the type its
   * getter expects.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public static DocumentDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DocumentDetailFragmentArgs __result = new DocumentDetailFragmentArgs();
    // Gives the bundle this class's loader so that bundle.get can rebuild the Attachment value
    // stored in it.
    bundle.setClassLoader(DocumentDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("documentSelected")) {
      // Runtime check that Attachment can be stored in a Bundle; it throws before the cast below
      // when Attachment implements neither interface.
      if (!Parcelable.class.isAssignableFrom(Attachment.class) && !Serializable.class.isAssignableFrom(Attachment.class)) {
        throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns Object, so the value is cast; a value of another type makes this throw
      // ClassCastException.
      Attachment documentSelected = (Attachment) bundle.get("documentSelected");
      if (documentSelected == null) {
        throw new IllegalArgumentException("Argument \"documentSelected\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("documentSelected", documentSelected);
    } else {
      throw new IllegalArgumentException("Required argument \"documentSelected\" is missing and does not have an android:defaultValue");
    }
    // companyName follows the same rule as documentSelected: the key must exist and its value must
    // not be null.
    if (bundle.containsKey("companyName")) {
      String companyName;
      companyName = bundle.getString("companyName");
      if (companyName == null) {
        throw new IllegalArgumentException("Argument \"companyName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("companyName", companyName);
    } else {
      throw new IllegalArgumentException("Required argument \"companyName\" is missing and does not have an android:defaultValue");
    }
    // Optional flag; when the key is missing, false is stored, so after fromBundle the map always
    // holds this entry.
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
  @NonNull
  public Attachment getDocumentSelected() {
    return (Attachment) arguments.get("documentSelected");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCompanyName() {
    return (String) arguments.get("companyName");
  }

  @SuppressWarnings("unchecked")
  public boolean isDocumentNavigation() {
    // Unboxes the stored Boolean; this would throw NullPointerException if the entry were absent,
    // which fromBundle never allows.
    return (boolean) arguments.get("isDocumentNavigation");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || DocumentDetailFragmentArgs.class != object.getClass()) {
        return false;
    }
    DocumentDetailFragmentArgs that = (DocumentDetailFragmentArgs) object;
    // Key presence is compared first, so an instance that has a key never equals one that lacks
    // it, even when both getters return null.
    if (arguments.containsKey("documentSelected") != that.arguments.containsKey("documentSelected")) {
      return false;
    }
    if (getDocumentSelected() != null ? !getDocumentSelected().equals(that.getDocumentSelected()) : that.getDocumentSelected() != null) {
      return false;
    }
    if (arguments.containsKey("companyName") != that.arguments.containsKey("companyName")) {
      return false;
    }
    if (getCompanyName() != null ? !getCompanyName().equals(that.getCompanyName()) : that.getCompanyName() != null) {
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
    // Folds the fields with multiplier 31; for example, two null values and true give
    // 31*(31*(31*1+0)+0)+1 = 29792.
    result = 31 * result + (getDocumentSelected() != null ? getDocumentSelected().hashCode() : 0);
    result = 31 * result + (getCompanyName() != null ? getCompanyName().hashCode() : 0);
    result = 31 * result + (isDocumentNavigation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DocumentDetailFragmentArgs{"
        + "documentSelected=" + getDocumentSelected()
        + ", companyName=" + getCompanyName()
        + ", isDocumentNavigation=" + isDocumentNavigation()
        + "}";
  }
}
