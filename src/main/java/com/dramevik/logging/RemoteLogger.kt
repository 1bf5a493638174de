/*
 * Buffers analytics events in file-backed storage and uploads them to an analytics server. Saves
 * run on the coroutine scope under a shared Mutex: each save appends to storage and then notifies
 * the registered sending strategies. A send first checks connectivity, then launches a coroutine
 * that takes the same Mutex and builds AnalyticsData from environment info plus the stored events.
 * It then either reports that there is nothing to send or enqueues a Retrofit request. The Mutex
 * stays held until the request's callback runs, so saves wait behind an in-flight upload, and
 * storage is cleared only after a successful response.
 */
package com.dramevik.logging

import android.content.Context
import com.dramevik.logging.log.Logger
import com.dramevik.logging.attributes.AttributesHolder
import com.dramevik.logging.attributes.AppInfoCollector
import com.dramevik.logging.context.AnalyticsData
import com.dramevik.logging.model.events.FlattenedEvent
import com.dramevik.logging.model.events.SimpleEvent
import com.dramevik.logging.model.identifiers.LogIdentifier
import com.dramevik.logging.strategy.RegisteredSendingStrategy
import com.dramevik.logging.network.AnalyticsServerBuilder
import com.dramevik.logging.network.Connectivity
import com.dramevik.logging.network.ConnectivityChecker
import com.dramevik.logging.network.SmartSdkApi
import com.dramevik.logging.storage.EventQueue
import com.dramevik.logging.storage.EventRepository
import com.dramevik.logging.storage.FileEventStore
import com.dramevik.logging.strategy.SendingStrategyRegistry
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoteLogger(
    private val eventStorage: EventQueue,
    private val environment: AttributesHolder,
    private val analyticsServer: SmartSdkApi,
    private val networkChecker: Connectivity,
    private val scope: CoroutineScope,
) {

    /**
     * Coroutine mutex rather than a monitor, because it must stay held across the asynchronous
     * network call and be released from the Retrofit callback.
     */
    private val lock = Mutex()
    private val sendingStrategyRegistry = SendingStrategyRegistry()

    /**
     * Combines both environment report fields with the current stored events; sendLogsIfAny calls
     * it while holding lock.
     */
    private fun buildData(): AnalyticsData {
        return environment.let { reportEnvironment ->
            AnalyticsData(
                reportEnvironment.attributes,
                reportEnvironment.context,
                eventStorage.events
            )
        }
    }

    @Synchronized
    fun getEvents(): AnalyticsData {
        lateinit var data: AnalyticsData
        withLockBlocking(lock) {
            data = buildData()
        }
        return data
    }

    @Synchronized
    fun registerStrategy(strategy: RegisteredSendingStrategy) {
        sendingStrategyRegistry.register(strategy)
    }

    /**
     * Returns at once; the store and the strategy notification happen later on scope, once the
     * mutex is free.
     */
    @Synchronized
    fun saveEvent(eventType: String) {
        val event = SimpleEvent(eventType)
        withLockUnblocking(lock) {
            eventStorage.add(event)
            sendingStrategyRegistry.dispatchEvent(event)
        }
    }

    @Synchronized
    fun saveEvent(type: String, event: Any) {
        val flattenedEvent = FlattenedEvent(type, event)
        withLockUnblocking(lock) {
            eventStorage.add(flattenedEvent)
            sendingStrategyRegistry.dispatchEvent(flattenedEvent)
        }
    }

    // The lock is normally already held by sendLogsIfAny; it is released once the request completes.
    private suspend fun send(events: AnalyticsData, resultListener: ResultListener) {
        Logger.log("Sending analytics data")
        // When reached from sendLogsIfAny the mutex is already held by that coroutine, and Mutex
        // is not reentrant, so locking again would suspend forever.
        if (!lock.isLocked)
            lock.lock()
        analyticsServer.sendAnalytics(events).enqueue(object : Callback<Void> {

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                Logger.log("Sending events response: code: ${response.code()} body: ${response.body()}")
                if (response.isSuccessful) {
                    Logger.log("Events sent successfully")
                    // Storage is emptied only on a successful status, so events from a failed
                    // upload remain for the next send.
                    eventStorage.flush()
                    resultListener.onSuccess()
                } else {
                    Logger.log("Sending events failed: ${response.errorBody()}")
                    resultListener.onFailure(Throwable("Failed to send events, status code: ${response.code()} ${response.message()}"))
                }

                // Releases the mutex taken in sendLogsIfAny, letting queued saves and sends
                // continue.
                lock.unlock()
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                Logger.log("Failed to send analytics ${t.message}")
                resultListener.onFailure(t)
                lock.unlock()
            }
        })
    }

    fun send() {
        send({}, {})
    }

    fun send(successListener: () -> Unit, failureListener: (Throwable) -> Unit) {
        // When offline nothing is launched and neither listener is ever invoked.
        if (networkChecker.isConnected)
            sendLogsIfAny(CallbackResultListener(successListener, failureListener))
    }

    private fun sendLogsIfAny(listener: ResultListener) {
        scope.launch {
            Logger.log("Building analytics data")
            lock.lock()
            val data = buildData()
            // With no stored events the mutex is released immediately and the listener gets a
            // failure instead of an empty request being sent.
            if (data.events.isEmpty()) {
                lock.unlock()
                listener.onFailure(Throwable("No events to send"))
            } else {
                Logger.log("Sending ${data.events.size} analytic events")
                send(data, listener)
            }
        }
    }

    private fun withLockBlocking(lock: Mutex, action: suspend () -> Unit) {
        runBlocking {
            lock.lock()
            action()
            lock.unlock()
        }
    }

    /**
     * The caller does not wait: the action runs later on scope, with the mutex held for its whole
     * duration.
     */
    private fun withLockUnblocking(lock: Mutex, action: suspend () -> Unit) {
        scope.launch {
            lock.lock()
            action()
            lock.unlock()
        }
    }

    @Synchronized
    fun unregisterStrategy(strategy: RegisteredSendingStrategy) {
        sendingStrategyRegistry.unregister(strategy)
    }

    @Synchronized
    fun unregisterStrategies() {
        sendingStrategyRegistry.unregisterAll()
    }

    /**
     * Only the additional report info changes; the server, network checker and storage built in
     * newInstance keep their original configuration.
     */
    fun updateConfiguration(config: Configuration) {
        environment.setAttributes(config.additionalReportInfo)
    }

    companion object {

        /**
         * 1024 × 1024 = 1,048,576 bytes, the size limit handed to FileStorage.
         */
        const val FILE_SIZE_LIMIT = 1024L * 1024L

        /**
         * Uses a fresh scope on Dispatchers.IO, so saves and sends run off the calling thread.
         */
        @JvmStatic
        fun newInstance(context: Context,
                        config: Configuration,
                        identifier: LogIdentifier
        ): RemoteLogger = newInstance(context, config, identifier, CoroutineScope(Dispatchers.IO))

        @JvmStatic
        fun newInstance(context: Context,
                        config: Configuration,
                        identifier: LogIdentifier,
                        scope: CoroutineScope
        ): RemoteLogger =
            RemoteLogger(
                EventRepository(FileEventStore(identifier, context, FILE_SIZE_LIMIT)),
                AppInfoCollector(config.additionalReportInfo, context),
                AnalyticsServerBuilder(config).build(),
                ConnectivityChecker(context, config.sendingNetwork),
                scope = scope
            )
    }
}
