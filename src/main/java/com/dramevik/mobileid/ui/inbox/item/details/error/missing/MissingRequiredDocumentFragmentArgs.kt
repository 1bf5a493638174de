/*
 * Holds the navigation arguments for a screen: a required MissingRequiredDocumentsData and an
 * optional inboxItemId. toBundle and toSavedStateHandle write both values under fixed string keys,
 * and fromBundle and fromSavedStateHandle read them back under the same keys, so the four methods
 * must keep those keys identical. For the data value, each method checks at runtime whether its
 * class is Parcelable or Serializable, and throws if it is neither. Reading treats an absent
 * inboxItemId as the constructor default. An absent or null data value, or a null id, fails with
 * IllegalArgumentException.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MissingRequiredDocumentFragmentArgs(
  val missingRequiredDocumentsData: MissingRequiredDocumentsData,
  val inboxItemId: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("inboxItemId", this.inboxItemId)
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable. The test is made on the class rather than the instance, so the cast below cannot
    // fail once the branch is taken.
    if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
      result.putParcelable("missingRequiredDocumentsData", this.missingRequiredDocumentsData as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
      result.putSerializable("missingRequiredDocumentsData", this.missingRequiredDocumentsData as
          Serializable)
    } else {
      // inboxItemId has already been put by this point, but the exception means the partly filled
      // bundle is never returned.
      throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order, so
    // fromSavedStateHandle can read the result.
    result.set("inboxItemId", this.inboxItemId)
    if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
      result.set("missingRequiredDocumentsData", this.missingRequiredDocumentsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
      result.set("missingRequiredDocumentsData", this.missingRequiredDocumentsData as Serializable)
    } else {
      throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MissingRequiredDocumentFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any get, so parcelled values
      // of app classes can be unmarshalled.
      bundle.classLoader = MissingRequiredDocumentFragmentArgs::class.java.classLoader
      val __inboxItemId : String
      // An absent key and a key holding null are treated differently: absent falls back to the
      // default, while an explicit null throws.
      if (bundle.containsKey("inboxItemId")) {
        __inboxItemId = bundle.getString("inboxItemId") ?:
            throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
      } else {
        __inboxItemId = ""
      }
      val __missingRequiredDocumentsData : MissingRequiredDocumentsData?
      if (bundle.containsKey("missingRequiredDocumentsData")) {
        if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java) ||
            Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
          // bundle.get returns the stored object whether it was put as Parcelable or Serializable.
          // If a different type sits under this key, the cast throws ClassCastException.
          __missingRequiredDocumentsData = bundle.get("missingRequiredDocumentsData") as MissingRequiredDocumentsData?
        } else {
          throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__missingRequiredDocumentsData == null) {
          throw IllegalArgumentException("Argument \"missingRequiredDocumentsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike inboxItemId, this argument has no fallback, so a bundle without this key cannot
        // produce an instance.
        throw IllegalArgumentException("Required argument \"missingRequiredDocumentsData\" is missing and does not have an android:defaultValue")
      }
      return MissingRequiredDocumentFragmentArgs(__missingRequiredDocumentsData, __inboxItemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MissingRequiredDocumentFragmentArgs {
      val __inboxItemId : String?
      if (savedStateHandle.contains("inboxItemId")) {
        // The value is read as a nullable String, and the null check below enforces the non-null
        // property of the constructor.
        __inboxItemId = savedStateHandle["inboxItemId"]
        if (__inboxItemId == null) {
          throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
        }
      } else {
        __inboxItemId = ""
      }
      val __missingRequiredDocumentsData : MissingRequiredDocumentsData?
      if (savedStateHandle.contains("missingRequiredDocumentsData")) {
        if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java) ||
            Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
          // The Parcelable/Serializable check only guards the class; get itself does not convert
          // the stored value.
          __missingRequiredDocumentsData =
              savedStateHandle.get<MissingRequiredDocumentsData?>("missingRequiredDocumentsData")
        } else {
          throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__missingRequiredDocumentsData == null) {
          throw IllegalArgumentException("Argument \"missingRequiredDocumentsData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"missingRequiredDocumentsData\" is missing and does not have an android:defaultValue")
      }
      return MissingRequiredDocumentFragmentArgs(__missingRequiredDocumentsData, __inboxItemId)
    }
  }
}
