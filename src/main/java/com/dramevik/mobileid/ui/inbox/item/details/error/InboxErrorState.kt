/*
 * Holds the inbox error screen's message text and loading flag, loading by default.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

data class InboxErrorState(
    val message: String = "",
    val loading: Boolean = true
)
