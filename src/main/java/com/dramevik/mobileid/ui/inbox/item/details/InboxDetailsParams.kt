/*
 * Carries an inbox item's identifier between a launching intent's extras and a navigation argument
 * bundle, using the key INBOX_ITEM_ID in both directions.
 */
package com.dramevik.mobileid.ui.inbox.item.details

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

class InboxDetailsParams {
    class Params(val inboxItemData: String) {
        fun toBundle() = bundleOf(
            INBOX_ITEM_ID to inboxItemData
        )
    }

    companion object {
        const val INBOX_ITEM_ID = "inboxItemId"
        const val INBOX_ITEM_AMRS = "inboxItemAmrs"

        fun from(intent: Intent): Params {
            intent.extras?.getString(INBOX_ITEM_ID)?.let {
                return Params(
                    it
                )
            }
            // Reached when the extras are null, lack the key, or hold a non-string value under it.
            throw IllegalArgumentException("The item id cannot be null.")
        }
    }
}
