/*
 * Builds an inbox item from an activity result, reading the id and authentication method names
 * from the result's extras.
 */
package com.dramevik.mobileid.ui.inbox.items

import androidx.activity.result.ActivityResult

import com.dramevik.mobileid.sdk.notifications.Authentication

class InboxItem(val id: String, val amrs: Array<Authentication.Method>) {
    companion object {
        @Throws(InboxItemException::class)
        fun fromResult(result: ActivityResult): InboxItem {
            val id = result.data?.extras?.getString("inboxItemId")
            // A missing or empty id fails the whole parse, while missing methods only yield an
            // empty array.
            if(id.isNullOrEmpty()) throw InboxItemException("Unable to parse inbox item data")

            val amrs = result.data?.extras?.getStringArray("inboxItemAmrs").orEmpty()
                .map { Authentication.Method.from(it) }
                .toTypedArray()

            return InboxItem(id, amrs)
        }
    }
}
