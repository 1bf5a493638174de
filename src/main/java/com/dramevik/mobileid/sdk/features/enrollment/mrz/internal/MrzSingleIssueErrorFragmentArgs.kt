/*
 * Carries the single required errorCode argument of the single-issue error screen and converts it
 * to and from a Bundle or a SavedStateHandle, always under the key "errorCode".
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MrzSingleIssueErrorFragmentArgs(
  public val errorCode: String,
) : NavArgs {
  /**
   * Writes the key that fromBundle expects, so toBundle followed by fromBundle returns an equal
   * instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("errorCode", this.errorCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("errorCode", this.errorCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MrzSingleIssueErrorFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(MrzSingleIssueErrorFragmentArgs::class.java.classLoader)
      val __errorCode : String?
      if (bundle.containsKey("errorCode")) {
        __errorCode = bundle.getString("errorCode")
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return MrzSingleIssueErrorFragmentArgs(__errorCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MrzSingleIssueErrorFragmentArgs {
      // Applies the same presence and non-null rules as fromBundle, without the class loader step.
      val __errorCode : String?
      if (savedStateHandle.contains("errorCode")) {
        __errorCode = savedStateHandle["errorCode"]
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return MrzSingleIssueErrorFragmentArgs(__errorCode)
    }
  }
}
