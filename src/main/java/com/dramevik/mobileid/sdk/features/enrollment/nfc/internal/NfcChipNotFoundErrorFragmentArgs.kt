/*
 * Holds the two required arguments of the chip-not-found screen, the NfcLocation and the
 * renewToken flag. It converts them to and from a Bundle and a SavedStateHandle under the keys
 * "nfcLocationPositionKey" and "renewToken". Writers and readers must agree on these keys. Both
 * readers throw IllegalArgumentException when either argument is absent or null, because neither
 * has a default. The location is stored as Parcelable if NfcLocation implements it, otherwise as
 * Serializable, and otherwise the conversion throws UnsupportedOperationException.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

data class NfcChipNotFoundErrorFragmentArgs(
  val nfcLocationPositionKey: NfcLocation,
  val renewToken: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not the instance, so every call takes the same
    // branch. Parcelable wins if NfcLocation implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as
          Serializable)
    } else {
      throw UnsupportedOperationException(NfcLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("renewToken", this.renewToken)
    return result
  }

  /**
   * Writes the same keys as toBundle into a fresh handle, so that fromSavedStateHandle can read
   * the values back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
    } else {
      throw UnsupportedOperationException(NfcLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("renewToken", this.renewToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NfcChipNotFoundErrorFragmentArgs {
      // Lets the Bundle unmarshal the stored NfcLocation with this class's loader when it is read
      // below.
      bundle.setClassLoader(NfcChipNotFoundErrorFragmentArgs::class.java.getClassLoader())
      val __nfcLocationPositionKey : NfcLocation?
      if (bundle.containsKey("nfcLocationPositionKey")) {
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          // bundle.get returns whatever object was stored, so one call reads both the Parcelable
          // and the Serializable form. A value of another type under this key fails the cast with
          // ClassCastException.
          __nfcLocationPositionKey = bundle.get("nfcLocationPositionKey") as NfcLocation?
        } else {
          throw UnsupportedOperationException(NfcLocation::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can exist with a null value, which is rejected even though the key is present.
        if (__nfcLocationPositionKey == null) {
          throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
      }
      val __renewToken : Boolean
      if (bundle.containsKey("renewToken")) {
        // getBoolean would return false for a missing key, so the containsKey check above makes
        // absence an error instead of a silent false.
        __renewToken = bundle.getBoolean("renewToken")
      } else {
        throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
      }
      return NfcChipNotFoundErrorFragmentArgs(__nfcLocationPositionKey, __renewToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NfcChipNotFoundErrorFragmentArgs {
      val __nfcLocationPositionKey : NfcLocation?
      if (savedStateHandle.contains("nfcLocationPositionKey")) {
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          // Reads back the object that toSavedStateHandle set, whichever of the two interfaces it
          // was stored as.
          __nfcLocationPositionKey = savedStateHandle.get<NfcLocation?>("nfcLocationPositionKey")
        } else {
          throw UnsupportedOperationException(NfcLocation::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__nfcLocationPositionKey == null) {
          throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
      }
      val __renewToken : Boolean?
      if (savedStateHandle.contains("renewToken")) {
        // A SavedStateHandle holds boxed values, so a present key can still map to null. That case
        // needs its own check here, which the Bundle path did not.
        __renewToken = savedStateHandle.get<Boolean>("renewToken")
        if (__renewToken == null) {
          throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
      }
      return NfcChipNotFoundErrorFragmentArgs(__nfcLocationPositionKey, __renewToken)
    }
  }
}
