/*
 * Holds the two arguments for the complete-data screen and converts them to and from a Bundle or a
 * SavedStateHandle. The arguments are a required DocumentInformation and an isAfterScan flag that
 * defaults to true. toBundle and toSavedStateHandle write both values under the keys "isAfterScan"
 * and "documentInformation", and fromBundle and fromSavedStateHandle read those same keys back, so
 * the key strings must match on both sides. When storing the document, a runtime class check tries
 * Parcelable before Serializable. When reading, a missing or null document is rejected, while a
 * missing flag falls back to true.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

data class RealIDTwoProofsCompleteDataFragmentArgs(
  val documentInformation: DocumentInformation,
  val isAfterScan: Boolean = true
) : NavArgs {
  /**
   * Parcelable is checked first, so a type that implements both interfaces is stored as
   * Parcelable. A type that implements neither makes this throw instead of returning a bundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAfterScan", this.isAfterScan)
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-first order as toBundle, so that
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAfterScan", this.isAfterScan)
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RealIDTwoProofsCompleteDataFragmentArgs {
      // The class loader must be set before any value is read, so that the bundle can unparcel
      // DocumentInformation with this app's classes.
      bundle.classLoader = RealIDTwoProofsCompleteDataFragmentArgs::class.java.classLoader
      val _arg_isAfterScan : Boolean
      if (bundle.containsKey("isAfterScan")) {
        _arg_isAfterScan = bundle.getBoolean("isAfterScan")
      } else {
        // A missing flag means true, which matches the constructor default. For example, a bundle
        // that holds only "documentInformation" yields isAfterScan = true.
        _arg_isAfterScan = true
      }
      if (!bundle.containsKey("documentInformation")) {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val _arg_documentInformation : DocumentInformation?
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        // The nullable cast lets a stored null reach the check below, but a stored value of
        // another type throws ClassCastException here.
        _arg_documentInformation = bundle.get("documentInformation") as DocumentInformation?
      } else {
        throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The property is non-null, so a null stored under the key is rejected here before
      // construction.
      if (_arg_documentInformation == null) {
        throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
      }
      return RealIDTwoProofsCompleteDataFragmentArgs(_arg_documentInformation, _arg_isAfterScan)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDTwoProofsCompleteDataFragmentArgs {
      val _arg_isAfterScan : Boolean?
      if (savedStateHandle.contains("isAfterScan")) {
        _arg_isAfterScan = savedStateHandle["isAfterScan"]
        // Unlike fromBundle, a key that is present but holds null is an error rather than a
        // fallback to true.
        if (_arg_isAfterScan == null) {
          throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
        }
      } else {
        _arg_isAfterScan = true
      }
      if (!savedStateHandle.contains("documentInformation")) {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val _arg_documentInformation : DocumentInformation?
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        _arg_documentInformation = savedStateHandle["documentInformation"]
      } else {
        throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (_arg_documentInformation == null) {
        throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
      }
      return RealIDTwoProofsCompleteDataFragmentArgs(_arg_documentInformation, _arg_isAfterScan)
    }
  }
}
