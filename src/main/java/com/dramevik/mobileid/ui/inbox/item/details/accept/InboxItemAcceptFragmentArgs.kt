/*
 * Holds the two navigation arguments of the accept screen and converts them to and from a Bundle
 * or a SavedStateHandle. All four conversions use the same keys, "inboxItemId" and "credentialId",
 * so a value written by toBundle or toSavedStateHandle reads back equal through the matching from
 * method. credentialId is required. inboxItemId falls back to an empty string when its key is
 * absent.
 */
package com.dramevik.mobileid.ui.inbox.item.details.accept

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * inboxItemId defaults to an empty string here and in both readers, so callers that have no inbox
 * item can still build valid args from credentialId alone.
 */
data class InboxItemAcceptFragmentArgs(
    val credentialId: String,
    val inboxItemId: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("inboxItemId", this.inboxItemId)
        result.putString("credentialId", this.credentialId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["inboxItemId"] = this.inboxItemId
        result["credentialId"] = this.credentialId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxItemAcceptFragmentArgs {
            // Sets the class loader before any read so that values the Bundle unparcels resolve
            // against this app's classes.
            bundle.classLoader = InboxItemAcceptFragmentArgs::class.java.classLoader
            val __inboxItemId: String
            // A key that is present but holds null is rejected, not defaulted. Only a missing key
            // gives the empty string: a present key with a null value throws, while an absent key
            // yields "".
            if (bundle.containsKey("inboxItemId")) {
                __inboxItemId = bundle.getString("inboxItemId") ?: throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
            } else {
                __inboxItemId = ""
            }
            val __credentialId : String
            // credentialId has no default, so a Bundle without this key throws instead of building
            // args.
            if (bundle.containsKey("credentialId")) {
                __credentialId = bundle.getString("credentialId") ?: throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return InboxItemAcceptFragmentArgs(__credentialId, __inboxItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxItemAcceptFragmentArgs {
            // Mirrors fromBundle but reads through the handle's getter. That getter returns a
            // nullable value, so each present key is checked for null explicitly before use.
            val __inboxItemId: String?
            if (savedStateHandle.contains("inboxItemId")) {
                __inboxItemId = savedStateHandle["inboxItemId"]
                if (__inboxItemId == null) {
                    throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
                }
            } else {
                __inboxItemId = ""
            }
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return InboxItemAcceptFragmentArgs(__credentialId, __inboxItemId)
        }
    }
}
