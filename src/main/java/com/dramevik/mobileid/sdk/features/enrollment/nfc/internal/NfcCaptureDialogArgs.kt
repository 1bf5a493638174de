/*
 * Carries a navigation destination's two arguments, an NfcLocation and a renewToken flag, and
 * converts them to and from a Bundle or a SavedStateHandle under the fixed keys
 * "nfcLocationPositionKey" and "renewToken". The write methods decide whether to store the
 * location as Parcelable or Serializable by checking NfcLocation's class at runtime, and throw
 * UnsupportedOperationException when it is neither. The companion's read methods need both keys
 * present and non-null, and throw IllegalArgumentException otherwise. So a Bundle from toBundle
 * reads back through fromBundle, and a handle from toSavedStateHandle reads back through
 * fromSavedStateHandle.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

/**
 * Both properties are required and have no default values, so every read path fails if either key
 * is absent.
 */
data class NfcCaptureDialogArgs(
    val nfcLocationPositionKey: NfcLocation,
    val renewToken: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // Parcelable. An enum is Serializable in Java, so it takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
        } else {
            // When this throws, renewToken is never written and no Bundle is returned to the
            // caller.
            throw UnsupportedOperationException(NfcLocation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("renewToken", this.renewToken)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same branch order as toBundle, so a given NfcLocation type is stored in the
        // same form in both containers.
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
        fun fromBundle(bundle: Bundle): NfcCaptureDialogArgs {
            // Setting the class loader before any read lets the Bundle rebuild a stored Parcelable
            // location with this class's loader.
            bundle.classLoader = NfcCaptureDialogArgs::class.java.classLoader
            val __nfcLocationPositionKey : NfcLocation?
            if (bundle.containsKey("nfcLocationPositionKey")) {
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    // The cast to NfcLocation? throws ClassCastException if a value of another
                    // type was stored under this key.
                    __nfcLocationPositionKey =
                            bundle.get("nfcLocationPositionKey") as NfcLocation?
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
            // containsKey is checked first because getBoolean alone returns false for a missing
            // key, which would hide an absent argument.
            if (bundle.containsKey("renewToken")) {
                __renewToken = bundle.getBoolean("renewToken")
            } else {
                throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
            }
            return NfcCaptureDialogArgs(__nfcLocationPositionKey, __renewToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcCaptureDialogArgs {
            val __nfcLocationPositionKey : NfcLocation?
            if (savedStateHandle.contains("nfcLocationPositionKey")) {
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    __nfcLocationPositionKey =
                            savedStateHandle.get<NfcLocation?>("nfcLocationPositionKey")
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
            // Unlike the Bundle path, the handle returns a nullable Boolean, so a stored null must
            // be rejected explicitly before the value reaches the constructor.
            val __renewToken : Boolean?
            if (savedStateHandle.contains("renewToken")) {
                __renewToken = savedStateHandle.get<Boolean?>("renewToken")
                if (__renewToken == null) {
                    throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
            }
            return NfcCaptureDialogArgs(__nfcLocationPositionKey, __renewToken)
        }
    }
}
