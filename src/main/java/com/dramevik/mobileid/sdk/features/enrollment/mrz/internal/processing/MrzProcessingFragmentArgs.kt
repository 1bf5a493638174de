/*
 * Carries the single required mrzLines string to the processing destination and converts it to and
 * from a Bundle or a SavedStateHandle under the key "mrzLines". The conversions out of this class
 * always write the key. The fromBundle and fromSavedStateHandle factories throw
 * IllegalArgumentException when the key is absent or holds null, so every instance holds a
 * non-null string.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MrzProcessingFragmentArgs(
  val mrzLines: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mrzLines", this.mrzLines)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mrzLines", this.mrzLines)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MrzProcessingFragmentArgs {
      // Sets this class's loader before the bundle is read, so its contents unmarshal with the
      // right class loader.
      bundle.setClassLoader(MrzProcessingFragmentArgs::class.java.getClassLoader())
      val __mrzLines : String?
      if (bundle.containsKey("mrzLines")) {
        __mrzLines = bundle.getString("mrzLines")
        if (__mrzLines == null) {
          throw IllegalArgumentException("Argument \"mrzLines\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mrzLines\" is missing and does not have an android:defaultValue")
      }
      return MrzProcessingFragmentArgs(__mrzLines)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MrzProcessingFragmentArgs {
      val __mrzLines : String?
      if (savedStateHandle.contains("mrzLines")) {
        __mrzLines = savedStateHandle["mrzLines"]
        if (__mrzLines == null) {
          throw IllegalArgumentException("Argument \"mrzLines\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mrzLines\" is missing and does not have an android:defaultValue")
      }
      return MrzProcessingFragmentArgs(__mrzLines)
    }
  }
}
