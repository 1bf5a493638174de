/*
 * Contract for adding and removing SDK event listeners, both as suspending calls.
 */
package com.dramevik.mid.sdk

import com.dramevik.mobileid.sdk.api.events.EventListener

interface MobileIdSdkEventsListenersRegistry {
    suspend fun register(event: EventListener)
    suspend fun unregister(event: EventListener)
}
