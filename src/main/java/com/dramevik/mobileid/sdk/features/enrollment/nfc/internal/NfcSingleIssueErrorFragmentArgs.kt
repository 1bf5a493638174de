/*
 * Carries the three navigation arguments of the single-issue NFC error screen and converts them to
 * and from a Bundle or a SavedStateHandle under fixed string keys. The to-methods write
 * nfcLocationPositionKey, errorCode and renewToken. The companion readers look up the same keys in
 * the same order and throw IllegalArgumentException at the first key that is absent or null. The
 * key strings are the contract between writers and readers, so renaming one on only one side makes
 * every read fail. NfcLocation is stored as Parcelable if it is one, otherwise as Serializable,
 * and any other type is rejected with UnsupportedOperationException.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

/**
 * As a data class, a value written by toBundle() and read back by fromBundle() compares equal to
 * the original whenever NfcLocation's own equals agrees.
 */
data class NfcSingleIssueErrorFragmentArgs(
    val nfcLocationPositionKey: NfcLocation, 
    val errorCode: String, 
    val renewToken: Boolean
) : NavArgs {
    /**
     * Fills a new Bundle on each call. The type test depends only on the NfcLocation class, so for
     * a given class the same branch is taken every time.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both Parcelable and Serializable goes
        // through putParcelable. A Kotlin enum is Serializable through java.lang.Enum and lands in
        // the next branch.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
        } else {
            throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("errorCode", this.errorCode)
        result.putBoolean("renewToken", this.renewToken)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back. set accepts
     * any value, so only the NfcLocation type test is needed, not typed put calls.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
        } else {
            throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("errorCode", this.errorCode)
        result.set("renewToken", this.renewToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NfcSingleIssueErrorFragmentArgs {
            // Sets the class loader before any read so that a Parcelable NfcLocation can be
            // unmarshalled with this module's classes. Without it, reading the key may fail to
            // find the class.
            bundle.setClassLoader(NfcSingleIssueErrorFragmentArgs::class.java.classLoader)
            // Checks run in a fixed order (location, errorCode, renewToken). When several
            // arguments are missing, the message always names nfcLocationPositionKey.
            if (!bundle.containsKey("nfcLocationPositionKey")) {
                throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) || Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                // If the key holds a value of another type, this cast throws ClassCastException
                // rather than IllegalArgumentException.
                val nfcLocationPositionKey = bundle.get("nfcLocationPositionKey") as NfcLocation?
                if (nfcLocationPositionKey == null) {
                    throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("errorCode")) {
                    val errorCode = bundle.getString("errorCode")
                    if (errorCode == null) {
                        throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                    } else if (bundle.containsKey("renewToken")) {
                        // renewToken is a primitive, so once containsKey passes it is read with
                        // getBoolean and has no null case, unlike the two object arguments.
                        return NfcSingleIssueErrorFragmentArgs(nfcLocationPositionKey=nfcLocationPositionKey, errorCode=errorCode, renewToken=bundle.getBoolean("renewToken"))
                    } else {
                        throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcSingleIssueErrorFragmentArgs {
            // Uses the same check order and messages as fromBundle but has no class loader step,
            // because values are taken from the handle as they were stored.
            if (!savedStateHandle.contains("nfcLocationPositionKey")) {
                throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) || Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                val nfcLocationPositionKey = savedStateHandle.get<NfcLocation>("nfcLocationPositionKey")
                if (nfcLocationPositionKey == null) {
                    throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value")
                } else if (savedStateHandle.contains("errorCode")) {
                    val errorCode = savedStateHandle.get<String>("errorCode")
                    if (errorCode == null) {
                        throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                    } else if (savedStateHandle.contains("renewToken")) {
                        // get<Boolean> returns a nullable boxed value, so a key that is present
                        // but holds null is rejected here; the Bundle path has no such case.
                        val renewToken = savedStateHandle.get<Boolean>("renewToken")
                        if (renewToken != null) {
                            return NfcSingleIssueErrorFragmentArgs(nfcLocationPositionKey=nfcLocationPositionKey, errorCode=errorCode, renewToken=renewToken)
                        } else {
                            throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
