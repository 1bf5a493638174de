/*
 * Carries the single required errorCode navigation argument and converts it to and from a Bundle
 * or SavedStateHandle under the key errorCode. Both from methods reject a missing key and a key
 * mapped to null with IllegalArgumentException. As a result, every instance they build holds a
 * non-null code.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NfcFailedCaptureErrorFragmentArgs(
    val errorCode: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["errorCode"] = this.errorCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NfcFailedCaptureErrorFragmentArgs {
            // Set before any read, so that values in the bundle are unparcelled with this
            // library's class loader.
            bundle.classLoader = NfcFailedCaptureErrorFragmentArgs::class.java.classLoader
            val __errorCode: String?
            if (bundle.containsKey("errorCode")) {
                __errorCode = bundle.getString("errorCode")
                // containsKey is true even when the stored value is null, so null needs its own
                // check.
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return NfcFailedCaptureErrorFragmentArgs(__errorCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            NfcFailedCaptureErrorFragmentArgs {
            val __errorCode: String?
            if (savedStateHandle.contains("errorCode")) {
                // These are the same two checks as in fromBundle, because contains also reports a
                // key whose value was set to null.
                __errorCode = savedStateHandle["errorCode"]
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return NfcFailedCaptureErrorFragmentArgs(__errorCode)
        }
    }
}
