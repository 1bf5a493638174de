/*
 * Carries one required argument, credentialId, between navigation and a dialog. It converts the
 * argument to and from a Bundle or a SavedStateHandle under the same "credentialId" key. The two
 * companion readers mirror toBundle and toSavedStateHandle. They throw IllegalArgumentException
 * when the key is missing or holds null, so every instance they build has a non-null id.
 */
package com.dramevik.mobileid.shareid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MsoInformationDialogArgs(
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
        fun fromBundle(bundle: Bundle): MsoInformationDialogArgs {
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
            // Applies the same two checks as fromBundle, reading from the handle instead.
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
