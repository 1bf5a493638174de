/*
 * Holds the one required argument, credentialId, and converts it to and from a Bundle and a
 * SavedStateHandle under the key "credentialId". Both factory methods throw
 * IllegalArgumentException when the key is absent or maps to null. The write methods always store
 * the key, so a round trip such as fromBundle(args.toBundle()) gives back an equal instance.
 */
package com.dramevik.mobileid.ui.main.extendeddataset

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ExtendedDataSetDialogArgs(
    val credentialId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("credentialId", this.credentialId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExtendedDataSetDialogArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(ExtendedDataSetDialogArgs::class.java.classLoader)
            val __credentialId : String?
            if (bundle.containsKey("credentialId")) {
                __credentialId = bundle.getString("credentialId")
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case below.
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return ExtendedDataSetDialogArgs(__credentialId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExtendedDataSetDialogArgs {
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                // Reads the stored value as a nullable String, and the check that follows rejects
                // null.
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return ExtendedDataSetDialogArgs(__credentialId)
        }
    }
}
