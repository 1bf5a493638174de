/*
 * Carries the three navigation arguments of an NFC error screen (an NfcLocation, an error code and
 * a renew-token flag) and converts them to and from a Bundle or a SavedStateHandle under the fixed
 * keys nfcLocationPositionKey, errorCode and renewToken. The writers and readers must agree on
 * those keys, or a round trip fails with a missing-argument error. NfcLocation passes through a
 * runtime type check that picks Parcelable storage first and Serializable second, and throws for
 * anything else. The string and the boolean are stored directly. Every argument is required: both
 * readers throw IllegalArgumentException when a key is absent or a non-null value arrives as null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class NfcSomethingWrongErrorFragmentArgs(
    val nfcLocationPositionKey: NfcLocation,
    val errorCode: String,
    val renewToken: Boolean,
) : NavArgs {
    /**
     * The suppression is needed because the compiler cannot prove that NfcLocation implements
     * Parcelable or Serializable. The isAssignableFrom checks decide at run time which cast is
     * reached.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable wins when NfcLocation implements both interfaces, so the value is then
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            __result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            __result.putSerializable("nfcLocationPositionKey",
                    this.nfcLocationPositionKey as Serializable)
        } else {
            // The check depends on the class, not on the value, so this branch throws on every
            // call or on none.
            throw UnsupportedOperationException(NfcLocation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putString("errorCode", this.errorCode)
        __result.putBoolean("renewToken", this.renewToken)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same keys and branch order, so a handle built here can be read
        // back by fromSavedStateHandle.
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            __result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            __result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
        } else {
            throw UnsupportedOperationException(NfcLocation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.set("errorCode", this.errorCode)
        __result.set("renewToken", this.renewToken)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NfcSomethingWrongErrorFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel NfcLocation
            // with this class's loader.
            bundle.setClassLoader(NfcSomethingWrongErrorFragmentArgs::class.java.classLoader)
            val __nfcLocationPositionKey : NfcLocation?
            if (bundle.containsKey("nfcLocationPositionKey")) {
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    // The untyped get returns the stored object whichever branch wrote it, and the
                    // cast to NfcLocation? covers both storage forms.
                    __nfcLocationPositionKey = bundle.get("nfcLocationPositionKey") as
                            NfcLocation?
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
            val __errorCode : String?
            if (bundle.containsKey("errorCode")) {
                __errorCode = bundle.getString("errorCode")
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            val __renewToken : Boolean
            if (bundle.containsKey("renewToken")) {
                // getBoolean returns false for a missing key, so it is the containsKey check that
                // makes this flag required.
                __renewToken = bundle.getBoolean("renewToken")
            } else {
                throw
                        IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
            }
            return NfcSomethingWrongErrorFragmentArgs(__nfcLocationPositionKey, __errorCode,
                    __renewToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NfcSomethingWrongErrorFragmentArgs {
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
            val __errorCode : String?
            if (savedStateHandle.contains("errorCode")) {
                __errorCode = savedStateHandle.get<String>("errorCode")
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, the flag is read here as a nullable object, so a null stored
            // under renewToken throws instead of silently becoming false.
            val __renewToken : Boolean?
            if (savedStateHandle.contains("renewToken")) {
                __renewToken = savedStateHandle.get<Boolean>("renewToken")
                if (__renewToken == null) {
                    throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
            }
            return NfcSomethingWrongErrorFragmentArgs(__nfcLocationPositionKey, __errorCode,
                    __renewToken)
        }
    }
}
