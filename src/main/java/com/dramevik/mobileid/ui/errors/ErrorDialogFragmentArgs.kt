/*
 * Carries the error dialog's two arguments, a tag and an ErrorDialogType, under the keys "tag" and
 * "type". They can be written to and read from either a Bundle or a SavedStateHandle. Writing
 * chooses Parcelable or Serializable storage by checking the ErrorDialogType interface itself, not
 * the runtime class of the value. Because that interface extends Serializable, the Serializable
 * path is the one taken. Reading throws IllegalArgumentException when a key is absent or holds
 * null, so both keys must be present. Values written by toBundle are read back with fromBundle,
 * and values from toSavedStateHandle with fromSavedStateHandle.
 */
package com.dramevik.mobileid.ui.errors

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

public data class ErrorDialogFragmentArgs(
  public val tag: String,
  public val type: ErrorDialogType,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tag", this.tag)
    // The check depends only on the declared type, so the same branch is chosen for every value
    // passed in.
    if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorDialogType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same storage choice as toBundle, so either form describes identical
   * arguments.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["tag"] = this.tag
    if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
      result["type"] = this.type as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
      result["type"] = this.type as Serializable
    } else {
      throw UnsupportedOperationException(ErrorDialogType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ErrorDialogFragmentArgs {
      // Setting the class loader lets the stored Serializable type be restored with the app's own
      // classes when the bundle is unparcelled.
      bundle.classLoader = ErrorDialogFragmentArgs::class.java.classLoader
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      val __type : ErrorDialogType?
      if (!bundle.containsKey("type")) {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      } else {
        // Only the type's declared interfaces are checked here; the stored value's runtime class
        // is not.
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          // A stored value that is not an ErrorDialogType fails this cast with ClassCastException,
          // not IllegalArgumentException.
          __type = bundle.get("type") as ErrorDialogType?
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ErrorDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return ErrorDialogFragmentArgs(__tag, __type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorDialogFragmentArgs {
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      val __type : ErrorDialogType?
      if (!savedStateHandle.contains("type")) {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      } else {
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          __type = savedStateHandle["type"]
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ErrorDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return ErrorDialogFragmentArgs(__tag, __type)
    }
  }
}
