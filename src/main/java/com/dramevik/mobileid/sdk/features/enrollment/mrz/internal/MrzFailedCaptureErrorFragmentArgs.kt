/*
 * Holds the one required errorCode string for the MRZ failed-capture error screen and converts it
 * to and from a Bundle and a SavedStateHandle, always under the key "errorCode". Writing is plain,
 * but reading back is strict: both factory methods throw IllegalArgumentException when the key is
 * absent or maps to null. As a result, an instance never exists without a non-null code.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MrzFailedCaptureErrorFragmentArgs(
  val errorCode: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("errorCode", this.errorCode)
    return result
  }

  /**
   * Returns a new handle on every call; its key matches the one fromSavedStateHandle checks.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("errorCode", this.errorCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MrzFailedCaptureErrorFragmentArgs {
      // The class loader is set on the bundle before any read, so its values are unparcelled with
      // this class's loader.
      bundle.classLoader = MrzFailedCaptureErrorFragmentArgs::class.java.classLoader
      val __errorCode : String?
      if (bundle.containsKey("errorCode")) {
        __errorCode = bundle.getString("errorCode")
        // A key that is present but mapped to null is rejected separately from a missing key, so
        // the two messages tell the cases apart.
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return MrzFailedCaptureErrorFragmentArgs(__errorCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MrzFailedCaptureErrorFragmentArgs {
      val __errorCode : String?
      if (savedStateHandle.contains("errorCode")) {
        __errorCode = savedStateHandle["errorCode"]
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return MrzFailedCaptureErrorFragmentArgs(__errorCode)
    }
  }
}
