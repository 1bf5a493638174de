/*
 * View states for the countdown: remaining milliseconds, or an empty state that observers can
 * skip.
 */
package com.dramevik.mobileid.onlinedatasharing

sealed interface ExpirationTimeViewState {

    /**
     * Contains remaining time until expiration, in milliseconds.
     */
    class Data(val time: Long) : ExpirationTimeViewState

    object Empty : ExpirationTimeViewState, EmptyViewState

}
