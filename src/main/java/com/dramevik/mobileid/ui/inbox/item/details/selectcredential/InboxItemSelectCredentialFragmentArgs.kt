/*
 * Converts the select-credential screen's single inbox item id between a typed data class and
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the id under the
 * key "inboxItemId", and the companion's fromBundle and fromSavedStateHandle read it back under
 * that same key. A missing key gives an empty id, while a key that is present but holds null
 * throws IllegalArgumentException.
 */
package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class InboxItemSelectCredentialFragmentArgs(
    val inboxItemId: String = ""
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("inboxItemId", this.inboxItemId)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("inboxItemId", this.inboxItemId)
        return result
    }

    companion object {
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxItemSelectCredentialFragmentArgs {
            // The loader is set before any value is read, so anything the bundle unpacks resolves
            // against this class's loader.
            bundle.classLoader = InboxItemSelectCredentialFragmentArgs::class.java.classLoader
            val __inboxItemId : String?
            if (bundle.containsKey("inboxItemId")) {
                __inboxItemId = bundle.getString("inboxItemId")
                // A present key mapped to null is rejected instead of falling back to the default,
                // so the non-null property can never hold null.
                if (__inboxItemId == null) {
                    throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key uses the same empty default as the constructor; for example, an
                // empty Bundle yields inboxItemId == "".
                __inboxItemId = ""
            }
            return InboxItemSelectCredentialFragmentArgs(__inboxItemId)
        }

        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxItemSelectCredentialFragmentArgs {
            // Applies the same rules as fromBundle: a missing key gives "", and a stored null
            // throws.
            val __inboxItemId : String?
            if (savedStateHandle.contains("inboxItemId")) {
                __inboxItemId = savedStateHandle["inboxItemId"]
                if (__inboxItemId == null) {
                    throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
                }
            } else {
                __inboxItemId = ""
            }
            return InboxItemSelectCredentialFragmentArgs(__inboxItemId)
        }
    }
}
