/*
 * Carries the single required errorCode argument for the restart error screen and converts it to
 * and from a Bundle or a SavedStateHandle, both keyed by the string "errorCode". The to-methods
 * always write the key, and the from-factories reject a missing key or a null value with
 * IllegalArgumentException, so every instance they return holds a non-null code.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class NfcIssuesWithRestartErrorFragmentArgs(
    public val errorCode: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("errorCode", this.errorCode)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NfcIssuesWithRestartErrorFragmentArgs {
            // Sets this class's loader first so the bundle can unparcel its contents with classes
            // from this module.
            bundle.setClassLoader(NfcIssuesWithRestartErrorFragmentArgs::class.java.classLoader)
            val __errorCode : String?
            if (bundle.containsKey("errorCode")) {
                __errorCode = bundle.getString("errorCode")
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return NfcIssuesWithRestartErrorFragmentArgs(__errorCode)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NfcIssuesWithRestartErrorFragmentArgs {
            // Mirrors fromBundle for a SavedStateHandle, applying the same two checks in the same
            // order.
            val __errorCode : String?
            if (savedStateHandle.contains("errorCode")) {
                __errorCode = savedStateHandle["errorCode"]
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return NfcIssuesWithRestartErrorFragmentArgs(__errorCode)
        }
    }
}
