/*
 * Holds the two required string arguments of the permission screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys credentialId and credentialName. Both readers check
 * the keys in a fixed order and throw IllegalArgumentException when a key is absent or maps to
 * null, so every built instance has both values. The key strings have to match across all four
 * conversions and the Directions class.
 */
package com.dramevik.mobileid.shareid.ui.permissionscreen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** @suppress */
data class ShareIdPermissionFragmentArgs(
    val credentialId: String,
    val credentialName: String
) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads, so a round trip returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("credentialId", this.credentialId)
        result.set("credentialName", this.credentialName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareIdPermissionFragmentArgs {
            // Sets the class loader before any read, so the bundle can unparcel its contents with
            // this module's classes.
            bundle.setClassLoader(ShareIdPermissionFragmentArgs::class.java.classLoader)
            val __credentialId : String?
            if (bundle.containsKey("credentialId")) {
                __credentialId = bundle.getString("credentialId")
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            val __credentialName : String?
            if (bundle.containsKey("credentialName")) {
                __credentialName = bundle.getString("credentialName")
                if (__credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }
            return ShareIdPermissionFragmentArgs(__credentialId, __credentialName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareIdPermissionFragmentArgs {
            // Applies the same rules as fromBundle to arguments that arrive through a
            // SavedStateHandle.
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            val __credentialName : String?
            if (savedStateHandle.contains("credentialName")) {
                __credentialName = savedStateHandle["credentialName"]
                if (__credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }
            return ShareIdPermissionFragmentArgs(__credentialId, __credentialName)
        }
    }
}
