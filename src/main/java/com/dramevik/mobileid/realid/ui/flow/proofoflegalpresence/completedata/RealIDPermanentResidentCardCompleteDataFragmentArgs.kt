/*
 * Carries a screen's two navigation arguments: a required DocumentInformation and an isAfterScan
 * flag that defaults to false. It converts them to and from a Bundle or a SavedStateHandle under
 * the keys "documentInformation" and "isAfterScan", so each to-method pairs with the matching
 * from-method. Every conversion stores or reads the document as Parcelable first, then
 * Serializable, and throws UnsupportedOperationException if DocumentInformation is neither.
 * Reading throws IllegalArgumentException when the document entry is absent or null, while an
 * absent flag becomes false.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

data class RealIDPermanentResidentCardCompleteDataFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAfterScan", this.isAfterScan)
    // The test is on the declared class, not the instance, and Parcelable wins, so a type
    // implementing both interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation",
          this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation",
          this.documentInformation as Serializable)
    } else {
      // Reached only if DocumentInformation implements neither interface; the partly filled bundle
      // is dropped with the exception.
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAfterScan", this.isAfterScan)
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      // The same Parcelable-then-Serializable order as toBundle keeps both outputs holding the
      // document in one form.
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
    fun fromBundle(bundle: Bundle): RealIDPermanentResidentCardCompleteDataFragmentArgs {
      // Setting the class loader lets the bundle unparcel DocumentInformation using this app's
      // classes.
      bundle.setClassLoader(RealIDPermanentResidentCardCompleteDataFragmentArgs::class.java.classLoader)
      val __isAfterScan : Boolean
      // An absent key yields false, matching the constructor default; a bundle holding only
      // documentInformation gives isAfterScan = false.
      if (bundle.containsKey("isAfterScan")) {
        __isAfterScan = bundle.getBoolean("isAfterScan")
      } else {
        __isAfterScan = false
      }
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // The untyped get returns whichever form was stored, and the nullable cast lets a stored
          // null reach the check below with its own message.
          __documentInformation = bundle.get("documentInformation") as DocumentInformation?
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        // documentInformation has no default, so a missing key fails instead of building args.
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      return RealIDPermanentResidentCardCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RealIDPermanentResidentCardCompleteDataFragmentArgs {
      val __isAfterScan : Boolean?
      if (savedStateHandle.contains("isAfterScan")) {
        // Unlike fromBundle, a key that is present but holds null is rejected here rather than
        // read as false.
        __isAfterScan = savedStateHandle.get<Boolean?>("isAfterScan")
        if (__isAfterScan == null) {
          throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
        }
      } else {
        __isAfterScan = false
      }
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // A stored value of another type is not checked here and would only fail when used as
          // DocumentInformation.
          __documentInformation = savedStateHandle.get<DocumentInformation?>("documentInformation")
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
      return RealIDPermanentResidentCardCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }
  }
}
