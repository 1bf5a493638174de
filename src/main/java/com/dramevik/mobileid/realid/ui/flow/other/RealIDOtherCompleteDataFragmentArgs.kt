/*
 * Carries the arguments of one navigation destination: a required DocumentInformation and an
 * isAfterScan flag that defaults to true. toBundle and toSavedStateHandle write both values under
 * the keys "documentInformation" and "isAfterScan", and fromBundle and fromSavedStateHandle read
 * those same keys back, so all four methods must keep the keys in step. Whether
 * DocumentInformation is Parcelable or Serializable is checked by reflection at runtime. If it is
 * neither, every method throws UnsupportedOperationException before it stores or returns anything.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The default of true matches the fallback both readers use when the isAfterScan key is absent, so
 * a missing flag and an omitted constructor argument behave alike.
 */
data class RealIDOtherCompleteDataFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This follows the same Parcelable-then-Serializable order as toBundle, so both writers
        // store the document in the same form.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isAfterScan", this.isAfterScan)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDOtherCompleteDataFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel
            // DocumentInformation with the app's own classes.
            bundle.classLoader = RealIDOtherCompleteDataFragmentArgs::class.java.classLoader
            val __documentInformation : DocumentInformation?
            if (bundle.containsKey("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // bundle.get returns whatever was stored under the key, so a value of some
                    // other type fails here with a ClassCastException rather than an
                    // IllegalArgumentException.
                    __documentInformation = bundle.get("documentInformation") as DocumentInformation?
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected rather than defaulted, because
                // the document has no default value.
                if (__documentInformation == null) {
                    throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            val __isAfterScan : Boolean
            // Missing key gives true. Stored false gives false. getBoolean itself returns false if
            // the stored value is not a Boolean.
            if (bundle.containsKey("isAfterScan")) {
                __isAfterScan = bundle.getBoolean("isAfterScan")
            } else {
                __isAfterScan = true
            }
            return RealIDOtherCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RealIDOtherCompleteDataFragmentArgs {
            val __documentInformation : DocumentInformation?
            if (savedStateHandle.contains("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    __documentInformation = savedStateHandle.get<Any?>("documentInformation") as
                            DocumentInformation?
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This is the same null check as the Bundle path, applied to the handle's stored
                // value.
                if (__documentInformation == null) {
                    throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            // The type is nullable because SavedStateHandle.get may return null. That case is
            // turned into an error below instead of a default.
            val __isAfterScan : Boolean?
            if (savedStateHandle.contains("isAfterScan")) {
                // Unlike fromBundle, a null stored under isAfterScan here throws instead of
                // quietly becoming false.
                __isAfterScan = savedStateHandle.get<Boolean?>("isAfterScan")
                if (__isAfterScan == null) {
                    throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
                }
            } else {
                __isAfterScan = true
            }
            return RealIDOtherCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
        }
    }
}
