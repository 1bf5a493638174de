/*
 * Holds the navigation arguments for the naturalization certificate fragment and converts them to
 * and from a Bundle or a SavedStateHandle. The two to- methods write isAfterScan and
 * documentInformation under fixed string keys, and the two from- methods read the same keys back,
 * so a key renamed in one place must be renamed in all four. documentInformation is required in
 * both directions, while isAfterScan falls back to true whenever its key is absent. How
 * documentInformation is stored is chosen at run time from the interfaces DocumentInformation
 * implements, with Parcelable preferred over Serializable. A class implementing neither fails with
 * UnsupportedOperationException.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * isAfterScan defaults to true, which matches the fallback both from- methods use when the key is
 * missing.
 */
data class RealIDCertificateOfNaturalizationFragmentArgs(
  val documentInformation: DocumentInformation,
  val isAfterScan: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAfterScan", this.isAfterScan)
    // Parcelable is tested first, so a type implementing both interfaces is always stored as a
    // Parcelable, and each cast runs only in the branch whose check passed.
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
    // This uses the same keys and branch order as toBundle, so a handle built here reads back
    // through fromSavedStateHandle.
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
    fun fromBundle(bundle: Bundle): RealIDCertificateOfNaturalizationFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes when
      // documentInformation is read below.
      bundle.setClassLoader(RealIDCertificateOfNaturalizationFragmentArgs::class.java.getClassLoader())
      val __isAfterScan : Boolean
      // For example, a Bundle holding only documentInformation yields isAfterScan = true, not
      // false.
      if (bundle.containsKey("isAfterScan")) {
        __isAfterScan = bundle.getBoolean("isAfterScan")
      } else {
        __isAfterScan = true
      }
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // A key that is present but maps to null is rejected, so the constructor never receives
          // a null document.
          __documentInformation = bundle.get("documentInformation") as DocumentInformation?
          if (__documentInformation == null) {
            throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // documentInformation has no default, so a Bundle lacking the key fails here instead of
        // producing args.
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      return RealIDCertificateOfNaturalizationFragmentArgs(__documentInformation, __isAfterScan)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RealIDCertificateOfNaturalizationFragmentArgs {
      val __isAfterScan : Boolean?
      if (savedStateHandle.contains("isAfterScan")) {
        __isAfterScan = savedStateHandle["isAfterScan"]
        // In fromBundle, getBoolean would read a null entry as false, but a null stored here is
        // rejected.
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
          __documentInformation = savedStateHandle["documentInformation"]
          if (__documentInformation == null) {
            throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      return RealIDCertificateOfNaturalizationFragmentArgs(__documentInformation, __isAfterScan)
    }
  }
}
