/*
 * Carries the single notificationId navigation argument for the credential-selection screen and
 * converts it to and from a Bundle or a SavedStateHandle under the same key. Both readers treat a
 * missing key as the empty-string default but reject a key that is present with a null value, so
 * writing an instance and reading it back gives an equal instance.
 */
package com.dramevik.mobileid.onlinedatasharing.selectcredential

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SelectCredentialFragmentArgs(
  public val notificationId: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("notificationId", this.notificationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("notificationId", this.notificationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectCredentialFragmentArgs {
      // The bundle's class loader is set before any value is read, so class-typed values in it can
      // be resolved.
      bundle.setClassLoader(SelectCredentialFragmentArgs::class.java.getClassLoader())
      val __notificationId : String?
      if (bundle.containsKey("notificationId")) {
        __notificationId = bundle.getString("notificationId")
        // A key that is present but holds null counts as a caller error and does not fall back to
        // the default.
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The key was never supplied, so the declared default applies: an empty bundle yields
        // notificationId "".
        __notificationId = ""
      }
      return SelectCredentialFragmentArgs(__notificationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCredentialFragmentArgs {
      val __notificationId : String?
      if (savedStateHandle.contains("notificationId")) {
        __notificationId = savedStateHandle["notificationId"]
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same default as fromBundle, so both sources agree when the argument is absent.
        __notificationId = ""
      }
      return SelectCredentialFragmentArgs(__notificationId)
    }
  }
}
