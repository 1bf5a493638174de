/*
 * Carries the three arguments of the NFC issues error screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The NfcLocation value is stored as
 * Parcelable or Serializable, chosen at runtime by checking which interface its class implements.
 * Any other type makes every conversion throw UnsupportedOperationException. Reading is strict:
 * each key must be present and non-null, otherwise an IllegalArgumentException names the argument.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

public data class NfcIssuesErrorFragmentArgs(
  public val nfcLocationPositionKey: NfcLocation,
  public val renewToken: Boolean,
  public val errorCode: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is written with
    // putParcelable. fromBundle reads it back with an untyped get, so either form round-trips.
    if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as
          Serializable)
    } else {
      // Reached only if NfcLocation implements neither interface. The check is made on the class,
      // not the value, so it fails the same way for every instance.
      throw UnsupportedOperationException(NfcLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("renewToken", this.renewToken)
    result.putString("errorCode", this.errorCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      // The key names match those used in toBundle and in both read methods, so a handle built
      // here parses with fromSavedStateHandle.
      result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable?)
    } else {
      throw UnsupportedOperationException(NfcLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("renewToken", this.renewToken)
    result.set("errorCode", this.errorCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NfcIssuesErrorFragmentArgs {
      // Sets the class loader before any read, so the bundle can resolve the NfcLocation class
      // when it unparcels the value.
      bundle.setClassLoader(NfcIssuesErrorFragmentArgs::class.java.classLoader)
      val __nfcLocationPositionKey : NfcLocation?
      if (bundle.containsKey("nfcLocationPositionKey")) {
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          // A key that is present but holds null is rejected separately from a missing key, so the
          // two cases produce different messages.
          __nfcLocationPositionKey = bundle.get("nfcLocationPositionKey") as NfcLocation?
          if (__nfcLocationPositionKey == null) {
            throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(NfcLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
      }
      val __renewToken : Boolean
      if (bundle.containsKey("renewToken")) {
        // getBoolean never returns null, so only presence is checked here. A value stored under
        // this key with another type would read as false.
        __renewToken = bundle.getBoolean("renewToken")
      } else {
        throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
      }
      val __errorCode : String?
      if (bundle.containsKey("errorCode")) {
        __errorCode = bundle.getString("errorCode")
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return NfcIssuesErrorFragmentArgs(__nfcLocationPositionKey, __renewToken, __errorCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcIssuesErrorFragmentArgs {
      // Follows the same order and rules as fromBundle, but with no class loader step.
      val __nfcLocationPositionKey : NfcLocation?
      if (savedStateHandle.contains("nfcLocationPositionKey")) {
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          __nfcLocationPositionKey = savedStateHandle.get<NfcLocation?>("nfcLocationPositionKey")
          if (__nfcLocationPositionKey == null) {
            throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(NfcLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
      }
      val __renewToken : Boolean?
      if (savedStateHandle.contains("renewToken")) {
        // The handle stores the flag as an object, so, unlike in fromBundle, a present key can
        // hold null. For example, set("renewToken", null) ends in the type message below.
        __renewToken = savedStateHandle["renewToken"]
        if (__renewToken == null) {
          throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
      }
      val __errorCode : String?
      if (savedStateHandle.contains("errorCode")) {
        __errorCode = savedStateHandle["errorCode"]
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return NfcIssuesErrorFragmentArgs(__nfcLocationPositionKey, __renewToken, __errorCode)
    }
  }
}
