/*
 * Converts the single required boolean navigation argument between a typed object and a Bundle or
 * SavedStateHandle, always under the key isBackNavigationDisabled. The to methods write the value.
 * The companion's from methods read it back and throw IllegalArgumentException when the key is
 * absent, so the fragment cannot obtain its arguments without the flag.
 */
package com.dramevik.mid.unlock.app.camerapermission

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CameraPermissionDeniedFragmentArgs(
    val isBackNavigationDisabled: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBackNavigationDisabled", this.isBackNavigationDisabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isBackNavigationDisabled"] = this.isBackNavigationDisabled
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraPermissionDeniedFragmentArgs {
            bundle.classLoader = CameraPermissionDeniedFragmentArgs::class.java.classLoader
            val __isBackNavigationDisabled : Boolean
            // getBoolean returns false for a missing key, so presence is checked first. This turns
            // a missing argument into an error instead of a silent false.
            if (bundle.containsKey("isBackNavigationDisabled")) {
                __isBackNavigationDisabled = bundle.getBoolean("isBackNavigationDisabled")
            } else {
                throw IllegalArgumentException("Required argument \"isBackNavigationDisabled\" is missing and does not have an android:defaultValue")
            }
            return CameraPermissionDeniedFragmentArgs(__isBackNavigationDisabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CameraPermissionDeniedFragmentArgs {
            val __isBackNavigationDisabled : Boolean?
            if (savedStateHandle.contains("isBackNavigationDisabled")) {
                __isBackNavigationDisabled = savedStateHandle["isBackNavigationDisabled"]
                // A handle can hold the key with a null value, so presence alone is not enough.
                // Null is rejected because the field is a non-null Boolean.
                if (__isBackNavigationDisabled == null) {
                    throw IllegalArgumentException("Argument \"isBackNavigationDisabled\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isBackNavigationDisabled\" is missing and does not have an android:defaultValue")
            }
            // The null check above lets the nullable local pass as a Boolean here.
            return CameraPermissionDeniedFragmentArgs(__isBackNavigationDisabled)
        }
    }
}
