/*
 * Holds the single required errorCode argument of the restart-enrollment error screen and moves it
 * into and out of a Bundle or a SavedStateHandle under the key errorCode. Both readers throw
 * IllegalArgumentException when the key is absent and when it maps to null, so a null from storage
 * never reaches the non-null property.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NfcSomethingWrongWithRestartErrorFragmentArgs(
    val errorCode: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("errorCode", this.errorCode)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("errorCode", this.errorCode)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NfcSomethingWrongWithRestartErrorFragmentArgs {
            bundle.setClassLoader(NfcSomethingWrongWithRestartErrorFragmentArgs::class.java.classLoader)
            val __errorCode : String?
            if (bundle.containsKey("errorCode")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, and the check below rejects either case.
                __errorCode = bundle.getString("errorCode")
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return NfcSomethingWrongWithRestartErrorFragmentArgs(__errorCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NfcSomethingWrongWithRestartErrorFragmentArgs {
            val __errorCode : String?
            if (savedStateHandle.contains("errorCode")) {
                // The indexing operator takes its type argument from the declared String? type of
                // __errorCode.
                __errorCode = savedStateHandle["errorCode"]
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return NfcSomethingWrongWithRestartErrorFragmentArgs(__errorCode)
        }
    }
}
