/*
 * Holds the two navigation arguments for the name-change complete-data screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "documentInformation" and "isAfterScan".
 * The two to-methods write both keys. They store the document as Parcelable or as Serializable,
 * chosen by inspecting its class at runtime. The two from-methods read the keys back, use true for
 * isAfterScan when its key is absent, and throw when documentInformation is missing or null.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * isAfterScan defaults to true here and also in both from-methods when its key is absent, so these
 * three defaults have to change together.
 */
data class RealIDNameChangeCompleteDataFragmentArgs(
  val documentInformation: DocumentInformation,
  val isAfterScan: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAfterScan", this.isAfterScan)
    // The check is on the declared class, not on the instance, so every call takes the same
    // branch; if DocumentInformation implemented both interfaces, Parcelable would be chosen.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same key names as toBundle are used, so fromSavedStateHandle reads what this writes in
    // the same way fromBundle reads a bundle.
    result.set("isAfterScan", this.isAfterScan)
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RealIDNameChangeCompleteDataFragmentArgs {
      // The class loader is set before any read so that unparcelling documentInformation can
      // resolve the app's own class.
      bundle.setClassLoader(RealIDNameChangeCompleteDataFragmentArgs::class.java.classLoader)
      val __isAfterScan : Boolean
      // Only a missing key falls back to true; a stored false is kept, e.g. a bundle from toBundle
      // with isAfterScan false gives back false.
      if (bundle.containsKey("isAfterScan")) {
        __isAfterScan = bundle.getBoolean("isAfterScan")
      } else {
        __isAfterScan = true
      }
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // bundle.get returns the stored object whichever way it was put, so one cast covers both
          // the Parcelable and the Serializable case.
          __documentInformation = bundle.get("documentInformation") as DocumentInformation?
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like an absent key, so a caller
        // must always supply a document.
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      return RealIDNameChangeCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RealIDNameChangeCompleteDataFragmentArgs {
      val __isAfterScan : Boolean?
      if (savedStateHandle.contains("isAfterScan")) {
        __isAfterScan = savedStateHandle["isAfterScan"]
        // Here a key present with a null value throws, while fromBundle's getBoolean would read
        // such a value as false.
        if (__isAfterScan == null) {
          throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
        }
      } else {
        __isAfterScan = true
      }
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          __documentInformation =
              savedStateHandle.get<DocumentInformation?>("documentInformation")
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      return RealIDNameChangeCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }
  }
}
