/*
 * Carries the three string arguments of the attributes settings screen and converts them to and
 * from a Bundle and a SavedStateHandle under the same three keys. The from-methods check each key
 * in turn and throw IllegalArgumentException at the first one that is absent or holds null, so a
 * returned object always has three non-null values. The to-methods write all three keys without
 * condition.
 */
package com.dramevik.mobileid.shareid.attributeconsent.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AttributesSettingsActivityArgs(
    val credentialId: String,
    val documentType: String,
    val jurisdictionId: String
) : NavArgs {
    /**
     * Each call returns a new Bundle that holds only these three keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        return result
    }

    /**
     * Builds a new handle with the same keys, so fromSavedStateHandle can read the values back
     * unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("credentialId", this.credentialId)
        result.set("documentType", this.documentType)
        result.set("jurisdictionId", this.jurisdictionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttributesSettingsActivityArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = AttributesSettingsActivityArgs::class.java.classLoader
            // Keys are checked in the order credentialId, documentType, jurisdictionId. If a
            // bundle lacks both documentType and jurisdictionId, the error names documentType.
            val __credentialId : String?
            if (bundle.containsKey("credentialId")) {
                // getString can return null even when the key exists, for example after an
                // explicit null was put, so presence and non-null are checked separately.
                __credentialId = bundle.getString("credentialId")
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            val __documentType : String?
            if (bundle.containsKey("documentType")) {
                __documentType = bundle.getString("documentType")
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            val __jurisdictionId : String?
            if (bundle.containsKey("jurisdictionId")) {
                __jurisdictionId = bundle.getString("jurisdictionId")
                if (__jurisdictionId == null) {
                    throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position in the constructor's order.
            return AttributesSettingsActivityArgs(__credentialId, __documentType, __jurisdictionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttributesSettingsActivityArgs {
            // Makes the same checks as fromBundle, but against the handle's keys. The error
            // messages here end without a period.
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            val __documentType : String?
            if (savedStateHandle.contains("documentType")) {
                __documentType = savedStateHandle["documentType"]
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            val __jurisdictionId : String?
            if (savedStateHandle.contains("jurisdictionId")) {
                __jurisdictionId = savedStateHandle["jurisdictionId"]
                if (__jurisdictionId == null) {
                    throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }
            return AttributesSettingsActivityArgs(__credentialId, __documentType, __jurisdictionId)
        }
    }
}
