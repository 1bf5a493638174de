/*
 * Carries the arguments of a navigation destination and converts them to and from a Bundle or a
 * SavedStateHandle under three fixed keys. Each writer and reader pair must stay in step: they use
 * the same key strings, the same defaults (empty string and false) and the same
 * Parcelable-before-Serializable choice for the documents data. The documents data is the only
 * required argument. Readers fill in defaults for absent optional keys. They throw
 * IllegalArgumentException when a key is present but holds null, or when the documents data is
 * absent.
 */
package com.dramevik.mobileid.onlinedatasharing.missingdocument

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MissingRequiredDocumentFragmentArgs(
  val missingRequiredDocumentsData: MissingRequiredDocumentsData,
  val notificationId: String = "",
  val isCancelledCredential: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("notificationId", this.notificationId)
    // The check tests the declared class, not the runtime object, so every instance takes the same
    // branch. Parcelable is tried first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
      result.putParcelable("missingRequiredDocumentsData",
          this.missingRequiredDocumentsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
      result.putSerializable("missingRequiredDocumentsData",
          this.missingRequiredDocumentsData as Serializable)
    } else {
      throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isCancelledCredential", this.isCancelledCredential)
    return result
  }

  /**
   * Writes the same keys and values as toBundle, so fromSavedStateHandle can read back exactly
   * what this produces.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("notificationId", this.notificationId)
    if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
      result.set("missingRequiredDocumentsData",
          this.missingRequiredDocumentsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
      result.set("missingRequiredDocumentsData",
          this.missingRequiredDocumentsData as Serializable)
    } else {
      throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isCancelledCredential", this.isCancelledCredential)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MissingRequiredDocumentFragmentArgs {
      // Setting the class loader lets the bundle unparcel the app's own Parcelable class for the
      // documents data. The default loader may not find that class.
      bundle.classLoader = MissingRequiredDocumentFragmentArgs::class.java.classLoader
      val notificationId : String
      if (bundle.containsKey("notificationId")) {
        // A key that is present but maps to null is rejected rather than defaulted. For example,
        // notificationId=null throws, while a bundle without the key yields "".
        notificationId = bundle.getString("notificationId") ?: throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
      } else {
        notificationId = ""
      }
      if (!bundle.containsKey("missingRequiredDocumentsData")) {
        throw IllegalArgumentException("Required argument \"missingRequiredDocumentsData\" is missing and does not have an android:defaultValue")
      }
      val missingRequiredDocumentsData : MissingRequiredDocumentsData?
      if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java) || Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
        // The cast accepts null, which is then rejected by the check below. A stored value of
        // another type fails here with ClassCastException.
        missingRequiredDocumentsData =
            bundle.get("missingRequiredDocumentsData") as MissingRequiredDocumentsData?
        if (missingRequiredDocumentsData == null) {
          throw IllegalArgumentException("Argument \"missingRequiredDocumentsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val isCancelledCredential : Boolean
      if (bundle.containsKey("isCancelledCredential")) {
        // Unlike fromSavedStateHandle, no null check is made here. Bundle.getBoolean returns false
        // for a null or non-boolean value under this key.
        isCancelledCredential = bundle.getBoolean("isCancelledCredential")
      } else {
        isCancelledCredential = false
      }
      return MissingRequiredDocumentFragmentArgs(missingRequiredDocumentsData, notificationId,
          isCancelledCredential)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MissingRequiredDocumentFragmentArgs {
      // The local is typed nullable because the handle can hold null under a present key. That
      // case throws instead of falling back to "".
      val notificationId : String?
      if (savedStateHandle.contains("notificationId")) {
        notificationId = savedStateHandle["notificationId"]
        if (notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value")
        }
      } else {
        notificationId = ""
      }
      if (!savedStateHandle.contains("missingRequiredDocumentsData")) {
        throw IllegalArgumentException("Required argument \"missingRequiredDocumentsData\" is missing and does not have an android:defaultValue")
      }
      val missingRequiredDocumentsData : MissingRequiredDocumentsData?
      if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java) || Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
        missingRequiredDocumentsData =
            savedStateHandle.get<MissingRequiredDocumentsData>("missingRequiredDocumentsData")
        if (missingRequiredDocumentsData == null) {
          throw IllegalArgumentException("Argument \"missingRequiredDocumentsData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val isCancelledCredential : Boolean?
      if (savedStateHandle.contains("isCancelledCredential")) {
        // A present key holding null throws, while an absent key yields false. So the two cases
        // stay distinct, unlike the Bundle path.
        isCancelledCredential = savedStateHandle["isCancelledCredential"]
        if (isCancelledCredential == null) {
          throw IllegalArgumentException("Argument \"isCancelledCredential\" of type boolean does not support null values")
        }
      } else {
        isCancelledCredential = false
      }
      return MissingRequiredDocumentFragmentArgs(missingRequiredDocumentsData, notificationId,
          isCancelledCredential)
    }
  }
}
