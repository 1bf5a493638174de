/*
 * Carries the two required string arguments of the ISO success screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "documentType" and "jurisdictionId". The
 * fragment reads them through navArgs, which goes through fromBundle; the writers and readers must
 * use the same keys.
 */
package com.dramevik.mobileid.shareid.iso.ui.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IsoSuccessFragmentArgs(
  val documentType: String,
  val jurisdictionId: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call, so changing the returned Bundle does not affect this
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("documentType", this.documentType)
    result.putString("jurisdictionId", this.jurisdictionId)
    return result
  }

  /**
   * Stores the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("documentType", this.documentType)
    result.set("jurisdictionId", this.jurisdictionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IsoSuccessFragmentArgs {
      // Sets the class loader before any value is read from the Bundle.
      bundle.setClassLoader(IsoSuccessFragmentArgs::class.java.classLoader)
      // A missing key and a key mapped to null throw different messages. Example: a Bundle with
      // documentType "x" and no jurisdictionId fails with "Required argument \"jurisdictionId\" is
      // missing".
      val __documentType : String?
      if (bundle.containsKey("documentType")) {
        __documentType = bundle.getString("documentType")
        if (__documentType == null) {
          throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
      }
      val __jurisdictionId : String?
      if (bundle.containsKey("jurisdictionId")) {
        __jurisdictionId = bundle.getString("jurisdictionId")
        if (__jurisdictionId == null) {
          throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both values are non-null. documentType is checked first, so if both keys
      // are absent the error names documentType.
      return IsoSuccessFragmentArgs(__documentType, __jurisdictionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IsoSuccessFragmentArgs {
      val __documentType : String?
      if (savedStateHandle.contains("documentType")) {
        __documentType = savedStateHandle["documentType"]
        if (__documentType == null) {
          throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
      }
      val __jurisdictionId : String?
      if (savedStateHandle.contains("jurisdictionId")) {
        __jurisdictionId = savedStateHandle["jurisdictionId"]
        if (__jurisdictionId == null) {
          throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
      }
      return IsoSuccessFragmentArgs(__documentType, __jurisdictionId)
    }
  }
}
