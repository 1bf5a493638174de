package com.dramevik.mid.sdk.events

import androidx.lifecycle.MutableLiveData
import com.dramevik.mobileid.common.events.LiveDataEvent

/**
 * Each event lands in sdkEventsType or a per-kind LiveData, wrapped in LiveDataEvent, and is also
 * sent to the flow API.
 */
@Deprecated("This api of mid sdk events is deprecated. You should use MidSdkEvents with flows")
interface LegacyMidSdkEvents {

    /**
     * [LiveDataEvent] for receiving the type of event that was triggered
     */
    val sdkEventsType: MutableLiveData<LiveDataEvent<EventType>>

    /**
     * [LiveDataEvent] for receiving [EventType.NotificationEvent.RequestReceived]
     */
    val requestsEvents: MutableLiveData<LiveDataEvent<EventType.NotificationEvent.RequestReceived>>

    /**
     * [LiveDataEvent] for receiving [EventType.NotificationEvent.MessageReceived]
     */
    val messagesEvents: MutableLiveData<LiveDataEvent<EventType.NotificationEvent.MessageReceived>>
}
