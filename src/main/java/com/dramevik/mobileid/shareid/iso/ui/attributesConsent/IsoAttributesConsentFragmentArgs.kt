/*
 * Carries the three required string arguments of the ISO attributes consent screen and converts
 * them to and from a Bundle or a SavedStateHandle. The two writers store each value under a key
 * spelled like its property, and the two `from` factories read those same keys back, so the key
 * strings must match on both sides. The readers build an object only when all three values are
 * present and non-null, and otherwise throw IllegalArgumentException.
 */
package com.dramevik.mobileid.shareid.iso.ui.attributesConsent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IsoAttributesConsentFragmentArgs(
    val privacyContextType: String,
    val documentType: String,
    val jurisdictionId: String,
) : NavArgs {
    /**
     * A Bundle from this method goes back through fromBundle to an equal instance, because the
     * keys match and data class equality compares all three values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("privacyContextType", this.privacyContextType)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        return result
    }

    /**
     * Uses the same keys as toBundle, so the result can be read back with fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["privacyContextType"] = this.privacyContextType
        result["documentType"] = this.documentType
        result["jurisdictionId"] = this.jurisdictionId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IsoAttributesConsentFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are unparcelled with
            // this class's loader.
            bundle.classLoader =
                IsoAttributesConsentFragmentArgs::class.java.classLoader
            // Checking containsKey first gives two distinct failures: a bundle without
            // "documentType" gets the "missing" message, and one holding "documentType" mapped to
            // null gets the "null value" message.
            val __privacyContextType: String?
            if (bundle.containsKey("privacyContextType")) {
                __privacyContextType = bundle.getString("privacyContextType")
                if (__privacyContextType == null) {
                    throw IllegalArgumentException("Argument \"privacyContextType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyContextType\" is missing and does not have an android:defaultValue")
            }
            val __documentType: String?
            if (bundle.containsKey("documentType")) {
                __documentType = bundle.getString("documentType")
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
			// Values are checked in a fixed order, so when several are absent the exception names
			// the first one: privacyContextType, then documentType, then jurisdictionId.
			val __jurisdictionId: String?
            if (bundle.containsKey("jurisdictionId")) {
                __jurisdictionId = bundle.getString("jurisdictionId")
                if (__jurisdictionId == null) {
                    throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }
            // Each local is smart-cast to a non-null String here, because every path that leaves
            // it null or unset has already thrown.
            return IsoAttributesConsentFragmentArgs(__privacyContextType, __documentType, __jurisdictionId)
        }

        /**
         * Applies the same presence and non-null rules as fromBundle, but reads from a
         * SavedStateHandle, so no class loader needs to be set first.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IsoAttributesConsentFragmentArgs {
            val __privacyContextType: String?
            if (savedStateHandle.contains("privacyContextType")) {
                __privacyContextType = savedStateHandle["privacyContextType"]
                if (__privacyContextType == null) {
                    throw IllegalArgumentException("Argument \"privacyContextType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyContextType\" is missing and does not have an android:defaultValue")
            }
            val __documentType: String?
            if (savedStateHandle.contains("documentType")) {
                __documentType = savedStateHandle["documentType"]
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            val __jurisdictionId: String?
            if (savedStateHandle.contains("jurisdictionId")) {
                __jurisdictionId = savedStateHandle["jurisdictionId"]
                if (__jurisdictionId == null) {
                    throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }
            return IsoAttributesConsentFragmentArgs(__privacyContextType, __documentType, __jurisdictionId)
        }
    }
}
