/*
 * Holds the required errorCode for the MRZ issues error screen, which MrzIssuesErrorFragment reads
 * through navArgs. The value can be written to a Bundle or a SavedStateHandle and read back from
 * either, always under the key "errorCode". Reading rejects two cases: an absent key and a null
 * value. Both throw IllegalArgumentException with different messages.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MrzIssuesErrorFragmentArgs(
  val errorCode: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("errorCode", this.errorCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("errorCode", this.errorCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MrzIssuesErrorFragmentArgs {
      // The class loader is set before reading so the bundle unparcels with this class's loader.
      bundle.classLoader = MrzIssuesErrorFragmentArgs::class.java.classLoader
      val __errorCode : String?
      if (bundle.containsKey("errorCode")) {
        __errorCode = bundle.getString("errorCode")
        // Present but null is reported apart from missing, though both end in
        // IllegalArgumentException.
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return MrzIssuesErrorFragmentArgs(__errorCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MrzIssuesErrorFragmentArgs {
      val __errorCode : String?
      if (savedStateHandle.contains("errorCode")) {
        // The handle is not altered here; the value is only read and checked for null before
        // construction.
        __errorCode = savedStateHandle["errorCode"]
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return MrzIssuesErrorFragmentArgs(__errorCode)
    }
  }
}
