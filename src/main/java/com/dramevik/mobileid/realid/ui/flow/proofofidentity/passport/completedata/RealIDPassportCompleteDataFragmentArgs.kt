/*
 * Packs and unpacks the three navigation arguments of the passport complete-data screen. The same
 * three keys go into a Bundle or a SavedStateHandle, and the matching factory reads them back.
 * documentInformation is required, and both readers throw when it is absent or null. The two
 * Boolean flags fall back to false when their key is missing, which matches the constructor
 * defaults.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * Only documentInformation lacks a default, so it is the one argument a caller must always supply.
 */
data class RealIDPassportCompleteDataFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = false,
    val isLegalPresenceFlow: Boolean = false
) : NavArgs {
    /**
     * An instance built with isAfterScan=true gives a Bundle holding isAfterScan=true,
     * documentInformation and isLegalPresenceFlow=false. fromBundle reads these back into the same
     * three values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAfterScan", this.isAfterScan)
        // The test is made against the declared class, not the runtime object, so every call takes
        // the same branch. Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isLegalPresenceFlow", this.isLegalPresenceFlow)
        return result
    }

    /**
     * Uses the same keys and the same type checks as toBundle, so fromSavedStateHandle can read
     * the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isAfterScan"] = this.isAfterScan
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result["documentInformation"] = this.documentInformation as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result["documentInformation"] = this.documentInformation as Serializable
        } else {
            throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result["isLegalPresenceFlow"] = this.isLegalPresenceFlow
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDPassportCompleteDataFragmentArgs {
            // Sets this class's loader on the Bundle so that a custom Parcelable stored in it can
            // be unparceled.
            bundle.setClassLoader(RealIDPassportCompleteDataFragmentArgs::class.java.classLoader)
            val isAfterScan = if (bundle.containsKey("isAfterScan")) {
                bundle.getBoolean("isAfterScan")
            } else {
                false
            }
            // The presence check comes first, so a missing key gives this message rather than a
            // failed type check.
            if (!bundle.containsKey("documentInformation")) {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) && !Serializable::class.java.isAssignableFrom(
                    DocumentInformation::class.java
                )
            ) {
                throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but holds null is rejected here. The cast below then
                // throws ClassCastException if the stored object is of another type.
                val documentInformation = bundle.get("documentInformation") ?: throw IllegalArgumentException(
                    "Argument \"documentInformation\" is marked as non-null but was passed a null value."
                )
                val isLegalPresenceFlow = if (bundle.containsKey("isLegalPresenceFlow")) {
                    bundle.getBoolean("isLegalPresenceFlow")
                } else {
                    false
                }
                return RealIDPassportCompleteDataFragmentArgs(documentInformation as DocumentInformation, isAfterScan, isLegalPresenceFlow)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDPassportCompleteDataFragmentArgs {
            val isAfterScan: Boolean
            if (savedStateHandle.contains("isAfterScan")) {
                // Unlike the Bundle path, a key that is present but holds null throws here instead
                // of reading as false.
                isAfterScan = savedStateHandle["isAfterScan"] ?: throw IllegalArgumentException(
                    "Argument \"isAfterScan\" of type boolean does not support null values"
                )
            } else {
                isAfterScan = false
            }

            if (!savedStateHandle.contains("documentInformation")) {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) && !Serializable::class.java.isAssignableFrom(
                    DocumentInformation::class.java
                )
            ) {
                throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The typed get casts the stored value. A null under the key is turned into an
                // IllegalArgumentException.
                val documentInformation = savedStateHandle.get<DocumentInformation>("documentInformation") ?: throw IllegalArgumentException(
                    "Argument \"documentInformation\" is marked as non-null but was passed a null value"
                )
                val isLegalPresenceFlow: Boolean
                if (savedStateHandle.contains("isLegalPresenceFlow")) {
                    isLegalPresenceFlow = savedStateHandle["isLegalPresenceFlow"] ?: throw IllegalArgumentException(
                        "Argument \"isLegalPresenceFlow\" of type boolean does not support null values"
                    )
                } else {
                    isLegalPresenceFlow = false
                }

                return RealIDPassportCompleteDataFragmentArgs(documentInformation, isAfterScan, isLegalPresenceFlow)
            }
        }
    }
}
