package platform.common.core.events

import com.dramevik.mobileid.sdk.SdkEventListener
import mid.sdk.core.service.EventRegistry

/**
 * Hands the wallet SDK's events to the listeners that screens register while they are shown (through the app's
 * [EventRegistry]); an unregistered listener gets nothing more.
 */
class EventBus(private val eventRegistry: EventRegistry) {

    fun register(listener: SdkEventListener) = eventRegistry.addListener(listener)

    fun unregister(listener: SdkEventListener) = eventRegistry.removeListener(listener)
}
