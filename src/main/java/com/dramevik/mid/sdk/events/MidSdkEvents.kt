package com.dramevik.mid.sdk.events

import kotlinx.coroutines.flow.Flow

/**
 *  This APIs provides access to all events that can happen in Wallet SDK, e.g. Update, Cancellation etc.
 */

interface MidSdkEvents {
    /**
     * [Flow] for observing the type of event that was triggered
     */
    val events: Flow<EventType>
}
