/*
 * Converts the no-connection error screen's two navigation arguments between a typed value and the
 * Bundle or SavedStateHandle forms that navigation passes around. toBundle and toSavedStateHandle
 * write the keys "nfcLocationPositionKey" and "renewToken", and fromBundle and
 * fromSavedStateHandle read the same keys back, so the key strings must stay identical in all four
 * methods. The location is stored as Parcelable or as Serializable, depending on which interface
 * NfcLocation implements at runtime. That check always runs before the cast. Every reader throws
 * when a key is missing or the location is null, so no default value is ever used.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

public data class NfcNoConnectionErrorFragmentArgs(
    public val nfcLocationPositionKey: NfcLocation,
    public val renewToken: Boolean,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
        } else {
            // Reached only when NfcLocation implements neither interface, and then no bundle can
            // be built at all.
            throw UnsupportedOperationException(NfcLocation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is a primitive, so it needs no type check.
        result.putBoolean("renewToken", this.renewToken)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys and branch order as toBundle, so the handle produced here is exactly
        // what fromSavedStateHandle expects.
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

    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): NfcNoConnectionErrorFragmentArgs {
            // Setting this class's loader before any read lets the bundle resolve the NfcLocation
            // class when it unparcels its contents.
            bundle.setClassLoader(NfcNoConnectionErrorFragmentArgs::class.java.classLoader)
            val __nfcLocationPositionKey : NfcLocation?
            if (bundle.containsKey("nfcLocationPositionKey")) {
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
                            Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    // Reading with an untyped get and casting accepts either storage form that
                    // toBundle may have written.
                    __nfcLocationPositionKey =
                            bundle.get("nfcLocationPositionKey") as NfcLocation?
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case below.
                if (__nfcLocationPositionKey == null) {
                    throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
            }
            val __renewToken : Boolean
            if (bundle.containsKey("renewToken")) {
                // getBoolean runs only after containsKey succeeds, so its false default never
                // stands in for an absent flag.
                __renewToken = bundle.getBoolean("renewToken")
            } else {
                throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
            }
            return NfcNoConnectionErrorFragmentArgs(__nfcLocationPositionKey, __renewToken)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NfcNoConnectionErrorFragmentArgs {
            val __nfcLocationPositionKey : NfcLocation?
            if (savedStateHandle.contains("nfcLocationPositionKey")) {
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
                            Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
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
                // Unlike the bundle path, the handle can return a stored null, so the flag is read
                // as nullable and checked before it is used.
                __renewToken = savedStateHandle.get<Boolean?>("renewToken")
                if (__renewToken == null) {
                    throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here because each null path above has already
            // thrown.
            return NfcNoConnectionErrorFragmentArgs(__nfcLocationPositionKey, __renewToken)
        }
    }
}
