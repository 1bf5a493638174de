/*
 * Carries the three navigation arguments of the privacy attributes screen and converts them to and
 * from a Bundle or a SavedStateHandle, using the same three string keys. toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read the fields back
 * and throw IllegalArgumentException when any key is absent or a value is null, so a read that
 * succeeds always yields all three fields. The key strings must match in all four methods and in
 * the directions class that builds the same Bundle for navigation.
 */
package com.dramevik.mobileid.ui.main.privacy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrivacyAttributesFragmentArgs(
  val credentialId: String,
  val credentialName: String,
  val privacyDirectNavigation: Boolean,
) : NavArgs {
  /**
   * Writes every field, so fromBundle on the result succeeds for any instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("credentialId", this.credentialId)
    result.putString("credentialName", this.credentialName)
    result.putBoolean("privacyDirectNavigation", this.privacyDirectNavigation)
    return result
  }

  /**
   * Mirrors toBundle for a ViewModel-scoped handle, so fromSavedStateHandle can rebuild the same
   * instance from it.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("credentialId", this.credentialId)
    result.set("credentialName", this.credentialName)
    result.set("privacyDirectNavigation", this.privacyDirectNavigation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrivacyAttributesFragmentArgs {
      // Sets the class loader before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = PrivacyAttributesFragmentArgs::class.java.classLoader
      val __credentialId : String?
      if (bundle.containsKey("credentialId")) {
        // A key can be present but hold null, so checking the key alone is not enough, and both
        // cases throw.
        __credentialId = bundle.getString("credentialId")
        if (__credentialId == null) {
          throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
      }
      val __credentialName : String?
      if (bundle.containsKey("credentialName")) {
        __credentialName = bundle.getString("credentialName")
        if (__credentialName == null) {
          throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
      }
      val __privacyDirectNavigation : Boolean
      if (bundle.containsKey("privacyDirectNavigation")) {
        // The key is checked first because getBoolean returns false for a missing key, which would
        // hide an absent argument.
        __privacyDirectNavigation = bundle.getBoolean("privacyDirectNavigation")
      } else {
        throw IllegalArgumentException("Required argument \"privacyDirectNavigation\" is missing and does not have an android:defaultValue")
      }
      return PrivacyAttributesFragmentArgs(__credentialId, __credentialName, __privacyDirectNavigation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivacyAttributesFragmentArgs {
      val __credentialId : String?
      if (savedStateHandle.contains("credentialId")) {
        __credentialId = savedStateHandle["credentialId"]
        if (__credentialId == null) {
          throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
      }
      val __credentialName : String?
      if (savedStateHandle.contains("credentialName")) {
        __credentialName = savedStateHandle["credentialName"]
        if (__credentialName == null) {
          throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
      }
      val __privacyDirectNavigation : Boolean?
      if (savedStateHandle.contains("privacyDirectNavigation")) {
        // The handle holds a boxed Boolean, so a stored null has to be rejected here, unlike on
        // the Bundle path.
        __privacyDirectNavigation = savedStateHandle["privacyDirectNavigation"]
        if (__privacyDirectNavigation == null) {
          throw IllegalArgumentException("Argument \"privacyDirectNavigation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"privacyDirectNavigation\" is missing and does not have an android:defaultValue")
      }
      return PrivacyAttributesFragmentArgs(__credentialId, __credentialName, __privacyDirectNavigation)
    }
  }
}
