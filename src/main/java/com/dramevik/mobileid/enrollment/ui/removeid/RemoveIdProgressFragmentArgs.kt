/*
 * Holds the single required credentialId argument for the remove-ID progress screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle, always under the key "credentialId".
 * Both factory methods reject a missing key or a null value with IllegalArgumentException, so any
 * instance they build holds a non-null ID.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RemoveIdProgressFragmentArgs(
    val credentialId: String,
) :
    NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so fromBundle(args.toBundle()) gives back
     * an instance equal to args.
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
        fun fromBundle(bundle: Bundle): RemoveIdProgressFragmentArgs {
            bundle.setClassLoader(RemoveIdProgressFragmentArgs::class.java.classLoader)
            val __credentialId : String?
            if (bundle.containsKey("credentialId")) {
                __credentialId = bundle.getString("credentialId")
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return RemoveIdProgressFragmentArgs(__credentialId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RemoveIdProgressFragmentArgs {
            // Uses the same two checks as fromBundle, but against the handle's stored keys.
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return RemoveIdProgressFragmentArgs(__credentialId)
        }
    }
}
