/*
 * Holds the one required navigation argument, credentialId, and moves it in and out of a Bundle or
 * a SavedStateHandle under the key "credentialId". The readers in the companion throw
 * IllegalArgumentException when the key is absent or holds null, so a built instance always
 * carries a non-null id.
 */
package com.dramevik.mobileid.shareid.msoinformation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MsoInformationDialogArgs(
        val credentialId: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("credentialId", this@MsoInformationDialogArgs.credentialId)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("credentialId", this@MsoInformationDialogArgs.credentialId)
    }

    companion object {
        /** To use this in Java you can use `MsoInformationDialogArgs.Companion.fromBundle(Bundle).` */
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): MsoInformationDialogArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = MsoInformationDialogArgs::class.java.classLoader
            val __credentialId : String?
            if (bundle.containsKey("credentialId")) {
                __credentialId = bundle.getString("credentialId")
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return MsoInformationDialogArgs(__credentialId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MsoInformationDialogArgs {
            // The same checks as fromBundle, but no class loader is set and the value is read from
            // the handle directly.
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return MsoInformationDialogArgs(__credentialId)
        }
    }
}
