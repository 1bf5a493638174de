/*
 * Wraps a LocalBroadcastManager so Parcelable payloads can be sent as typed events and received as
 * Kotlin Flows. The send method puts the event's data into a bundle under one fixed extra key and
 * broadcasts an Intent whose action is the event type's name. The eventsFlow method listens
 * through BroadcastFlowProducer with a filter on that same action, and ParcelableFlow reads the
 * payload back from the same key, dropping intents where it is missing. The type's name is the
 * only link between sender and receiver.
 */
package com.dramevik.mobileid.sdk.core.system.broadcast

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull

import system.BroadcastFlowProducer

class FlowableLocalBroadcastManager private constructor(private val broadcastManager: LocalBroadcastManager) {

    companion object {
        const val EVENT_RESULT_EXTRA_PARAM = "_flowable_broadcast_event_param_name_"

        /**
         * Each call builds a new wrapper around the process-wide LocalBroadcastManager.
         */
        fun getInstance(context: Context) = FlowableLocalBroadcastManager(LocalBroadcastManager.getInstance(context))

        private fun buildIntent(key: String, bundleBuilder: Bundle.() -> Unit = {}): Intent {
            val b = Bundle()
            bundleBuilder.invoke(b)
            return Intent(key).putExtras(b)
        }
    }

    fun <T : Parcelable> eventsFlow(eventType: EventType): Flow<T> {
        val f = callbackFlow<Intent> { BroadcastFlowProducer(broadcastManager, IntentFilter(eventType.name)).produce(this) }
        return ParcelableFlow<T>(f).filterNotNull()
    }

    fun <T : Parcelable> send(event: Event<T>) {
        broadcastManager.sendBroadcast(buildIntent(event.type.name) {
            putParcelable(EVENT_RESULT_EXTRA_PARAM, event.data)
        })
    }

    // Maps each received Intent to the Parcelable carried in its extras (null when absent)
    private class ParcelableFlow<T : Parcelable>(private val f: Flow<Intent?>) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) = f.collect(ParcelableCollector(collector))

        private class ParcelableCollector<T : Parcelable>(private val collector: FlowCollector<T>): FlowCollector<Intent?> {
            override suspend fun emit(value: Intent?) {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val e = value?.getParcelableExtra<T?>(EVENT_RESULT_EXTRA_PARAM)
                // A null payload passes through the erased cast without error and is removed later
                // by filterNotNull in eventsFlow.
                collector.emit(e as T)
            }
        }
    }
}
