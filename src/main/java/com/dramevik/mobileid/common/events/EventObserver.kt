package com.dramevik.mobileid.common.events

import androidx.lifecycle.Observer

/**
 * [Observer] that processes each [LiveDataEvent]
 *
 * @param onEventUnhandledContent function that is called every time content is not handled yet
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<LiveDataEvent<out T>> {
    /**
     * Events already handled elsewhere are skipped, so each event reaches at most
     * one observer.
     */
    override fun onChanged(liveDataEvent: LiveDataEvent<out T>) {
        liveDataEvent.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
