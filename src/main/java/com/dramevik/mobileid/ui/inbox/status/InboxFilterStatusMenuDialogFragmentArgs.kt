/*
 * Holds the single required filterType string argument for the status menu dialog. It writes and
 * reads that argument under the key "filterType" in either a Bundle or a SavedStateHandle. Both
 * readers throw IllegalArgumentException when the key is absent or holds null, so any instance
 * they build carries a non-null string.
 */
package com.dramevik.mobileid.ui.inbox.status

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class InboxFilterStatusMenuDialogFragmentArgs(val filterType: String) : NavArgs {
    fun toBundle() = bundleOf("filterType" to this.filterType)

    /**
     * This writes the same key that fromSavedStateHandle reads, so passing the result to
     * fromSavedStateHandle returns an equal object.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("filterType", this@InboxFilterStatusMenuDialogFragmentArgs.filterType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxFilterStatusMenuDialogFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = InboxFilterStatusMenuDialogFragmentArgs::class.java.classLoader
            val __filterType: String?
            if (bundle.containsKey("filterType")) {
                __filterType = bundle.getString("filterType")
                if (__filterType == null) {
                    throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
            }
            return InboxFilterStatusMenuDialogFragmentArgs(filterType = __filterType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxFilterStatusMenuDialogFragmentArgs {
            val __filterType: String?
            if (savedStateHandle.contains("filterType")) {
                // A value stored as null reaches the null check below. For example,
                // set("filterType", null) fails there rather than at the contains check.
                __filterType = savedStateHandle["filterType"]
                if (__filterType == null) {
                    throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
            }
            return InboxFilterStatusMenuDialogFragmentArgs(filterType = __filterType)
        }
    }
}
