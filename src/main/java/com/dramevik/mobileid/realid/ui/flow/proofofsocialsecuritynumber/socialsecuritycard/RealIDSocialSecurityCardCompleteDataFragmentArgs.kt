/*
 * Carries the two navigation arguments of the social security card complete-data screen to and
 * from a Bundle or a SavedStateHandle: a required DocumentInformation and an isAfterScan flag that
 * defaults to true. The write methods and the read factories share the string keys
 * "documentInformation" and "isAfterScan", so a key renamed on one side must be renamed on the
 * other, or reads fail as missing. DocumentInformation is stored as a Parcelable when its class
 * implements Parcelable and as a Serializable otherwise; any other class makes every method throw
 * UnsupportedOperationException. Readers reject a missing or null documentInformation with
 * IllegalArgumentException, while an absent isAfterScan falls back to true.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * isAfterScan defaults to true here and in both readers, so building args without it gives the
 * same result as reading a Bundle that lacks the key.
 */
data class RealIDSocialSecurityCardCompleteDataFragmentArgs(
        val documentInformation: DocumentInformation,
        val isAfterScan: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAfterScan", this.isAfterScan)
        // The check is on the declared class, not the runtime value, so every call takes the same
        // branch. Parcelable is tested first, so a class that implements both interfaces is
        // written as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation as
                    Serializable)
        } else {
            // Reached only when DocumentInformation implements neither interface, in which case no
            // args object can ever be written.
            throw UnsupportedOperationException(DocumentInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read
        // back what this writes.
        result.set("isAfterScan", this.isAfterScan)
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDSocialSecurityCardCompleteDataFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the stored Parcelable or
            // Serializable value with the app's own classes when it is unmarshalled.
            bundle.classLoader = RealIDSocialSecurityCardCompleteDataFragmentArgs::class.java.classLoader
            val __documentInformation : DocumentInformation?
            val __isAfterScan : Boolean
            // Example: a Bundle holding only "documentInformation" yields isAfterScan = true.
            if (bundle.containsKey("isAfterScan")) {
                __isAfterScan = bundle.getBoolean("isAfterScan")
            } else {
                __isAfterScan = true
            }
            if (bundle.containsKey("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)
                        || Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // bundle.get returns whichever form toBundle stored, so this one cast covers
                    // both the Parcelable and the Serializable branch.
                    __documentInformation = bundle.get("documentInformation") as DocumentInformation?
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is treated as an error, not as an absent
                // value.
                if (__documentInformation == null) {
                    throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            return RealIDSocialSecurityCardCompleteDataFragmentArgs(__documentInformation
                    , __isAfterScan)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RealIDSocialSecurityCardCompleteDataFragmentArgs {
            val __documentInformation : DocumentInformation?
            val __isAfterScan : Boolean?
            if (savedStateHandle.contains("isAfterScan")) {
                // The handle can hold null under this key, so the boxed value is checked here
                // instead of being read as a plain boolean.
                __isAfterScan = savedStateHandle.get<Boolean?>("isAfterScan")
                if (__isAfterScan == null) {
                    throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
                }
            } else {
                __isAfterScan = true
            }
            if (savedStateHandle.contains("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    __documentInformation =
                        savedStateHandle.get<DocumentInformation?>("documentInformation")
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__documentInformation == null) {
                    throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            // The !! cannot fail, because the branches above either leave __isAfterScan non-null
            // or throw.
            return RealIDSocialSecurityCardCompleteDataFragmentArgs(__documentInformation,
                    __isAfterScan!!)
        }
    }
}
