/*
 * Carries the single required credentialId argument of the remove-ID dialog and converts it to and
 * from a Bundle or SavedStateHandle under the key "credentialId". Both readers throw
 * IllegalArgumentException when the key is absent or holds null. The constructor takes a non-null
 * String, so every instance holds an id.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RemoveIdDialogFragmentArgs(val credentialId: String) :
        NavArgs {
    /**
     * Inverse of fromBundle: fromBundle(args.toBundle()) gives an instance equal to args, since
     * data class equality compares credentialId.
     */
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
        fun fromBundle(bundle: Bundle): RemoveIdDialogFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its values.
            bundle.classLoader = RemoveIdDialogFragmentArgs::class.java.classLoader
            val __credentialId : String?
            if (bundle.containsKey("credentialId")) {
                __credentialId = bundle.getString("credentialId")
                // getString returns null for a stored null and also for a non-String value under
                // the key, so both cases fail here.
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return RemoveIdDialogFragmentArgs(__credentialId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RemoveIdDialogFragmentArgs {
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return RemoveIdDialogFragmentArgs(__credentialId)
        }
    }
}
