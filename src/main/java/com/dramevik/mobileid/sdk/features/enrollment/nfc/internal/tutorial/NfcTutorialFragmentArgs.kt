/*
 * Holds the tutorial screen's single boolean argument, renewToken, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "renewToken". Both readers fall back to false when
 * the key is absent, so a missing argument and an explicit false give the same result.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class NfcTutorialFragmentArgs(
  public val renewToken: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("renewToken", this.renewToken)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("renewToken", this.renewToken)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NfcTutorialFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(NfcTutorialFragmentArgs::class.java.classLoader)
      val __renewToken : Boolean
      if (bundle.containsKey("renewToken")) {
        __renewToken = bundle.getBoolean("renewToken")
      } else {
        __renewToken = false
      }
      return NfcTutorialFragmentArgs(__renewToken)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcTutorialFragmentArgs {
      val __renewToken : Boolean?
      if (savedStateHandle.contains("renewToken")) {
        // A key that is present with a null value is rejected with an exception, unlike a missing
        // key, which becomes false.
        __renewToken = savedStateHandle["renewToken"]
        if (__renewToken == null) {
          throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
        }
      } else {
        __renewToken = false
      }
      return NfcTutorialFragmentArgs(__renewToken)
    }
  }
}
