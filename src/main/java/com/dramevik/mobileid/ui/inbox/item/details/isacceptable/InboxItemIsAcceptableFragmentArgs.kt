/*
 * Holds the single navigation argument inboxItemId and moves it to and from a Bundle or a
 * SavedStateHandle under the key "inboxItemId". Both readers follow the same rules: a missing key
 * gives the constructor default, and a key mapped to null throws IllegalArgumentException. A round
 * trip through toBundle and fromBundle therefore returns an equal instance.
 */
package com.dramevik.mobileid.ui.inbox.item.details.isacceptable

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InboxItemIsAcceptableFragmentArgs(
    val inboxItemId: String = "",
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("inboxItemId", this.inboxItemId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("inboxItemId", this.inboxItemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxItemIsAcceptableFragmentArgs {
            bundle.setClassLoader(InboxItemIsAcceptableFragmentArgs::class.java.classLoader)
            val inboxItemId: String?
            if (bundle.containsKey("inboxItemId")) {
                inboxItemId = bundle.getString("inboxItemId")
                // containsKey is true even when the stored value is null, so this check is what
                // tells an explicit null apart from an absent key.
                if (inboxItemId == null) {
                    throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Missing argument falls back to the default value
                inboxItemId = ""
            }
            return InboxItemIsAcceptableFragmentArgs(inboxItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxItemIsAcceptableFragmentArgs {
            val inboxItemId: String?
            if (savedStateHandle.contains("inboxItemId")) {
                inboxItemId = savedStateHandle.get<String>("inboxItemId")
                // As in fromBundle, a stored null is rejected here rather than being replaced by
                // the empty default.
                if (inboxItemId == null) {
                    throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
                }
            } else {
                inboxItemId = ""
            }
            return InboxItemIsAcceptableFragmentArgs(inboxItemId)
        }
    }
}
