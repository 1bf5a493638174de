/*
 * Carries the single errorCode navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "errorCode". A write followed by a read gives back an equal
 * instance: an errorCode of "X" survives toBundle followed by fromBundle. Both readers reject a
 * missing or null value with IllegalArgumentException and do not fall back to a default.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MrzDocumentMismatchErrorFragmentArgs(
    val errorCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("errorCode", errorCode)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("errorCode", errorCode)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MrzDocumentMismatchErrorFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(MrzDocumentMismatchErrorFragmentArgs::class.java.classLoader)
            val __errorCode : String?
            if (bundle.containsKey("errorCode")) {
                __errorCode = bundle.getString("errorCode")
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return MrzDocumentMismatchErrorFragmentArgs(__errorCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MrzDocumentMismatchErrorFragmentArgs {
            val __errorCode : String?
            if (savedStateHandle.contains("errorCode")) {
                // Applies the same checks as fromBundle, using SavedStateHandle.contains to tell a
                // missing key from a null value.
                __errorCode = savedStateHandle["errorCode"]
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return MrzDocumentMismatchErrorFragmentArgs(__errorCode)
        }
    }
}
