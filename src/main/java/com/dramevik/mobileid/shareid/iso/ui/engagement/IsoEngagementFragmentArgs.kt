/*
 * Carries the two string arguments of the engagement screen and converts them to and from the two
 * containers navigation uses to pass them: a Bundle and a SavedStateHandle. The two writers store
 * both values under the keys "credentialId" and "credentialName", and the two companion readers
 * look up the same keys, so those strings must match on both sides. Reading never falls back to a
 * default: a missing or null value throws IllegalArgumentException.
 */
package com.dramevik.mobileid.shareid.iso.ui.engagement

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IsoEngagementFragmentArgs(
    val credentialId: String,
    val credentialName: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A fresh Bundle is built on each call, so changes a caller makes to the returned Bundle
        // don't reach this instance.
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("credentialId", this.credentialId)
        result.set("credentialName", this.credentialName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IsoEngagementFragmentArgs {
            // The class loader is set before any get call, so unparceling the Bundle uses this
            // class's loader.
            bundle.classLoader = IsoEngagementFragmentArgs::class.java.classLoader
            val __credentialId : String?
            if (bundle.containsKey("credentialId")) {
                __credentialId = bundle.getString("credentialId")
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            val __credentialName : String?
            if (bundle.containsKey("credentialName")) {
                __credentialName = bundle.getString("credentialName")
                if (__credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to String here, because every path that left them null
            // has already thrown.
            return IsoEngagementFragmentArgs(__credentialId, __credentialName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            IsoEngagementFragmentArgs {
            // Applies the same checks as fromBundle, but sets no class loader because a
            // SavedStateHandle is not parceled here.
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            val __credentialName : String?
            if (savedStateHandle.contains("credentialName")) {
                __credentialName = savedStateHandle["credentialName"]
                if (__credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }
            return IsoEngagementFragmentArgs(__credentialId, __credentialName)
        }
    }
}
