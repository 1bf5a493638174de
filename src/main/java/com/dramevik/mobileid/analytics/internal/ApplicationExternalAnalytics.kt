/*
 * Forwards tagged events to a MidEventEmitter off the caller's thread, choosing the emitter method
 * from the event's eventType attribute. Each tagEvent launches a coroutine on the IO dispatcher in
 * this class's own scope. Because of that, the call returns at once, and sends from separate calls
 * may finish in any order. Screen tags only reach the debug log. Every send uses critical
 * priority.
 */
package com.dramevik.mobileid.analytics.internal

import com.dramevik.eventsemitter.api.Priority
import com.dramevik.mobileid.analytics.internal.EventAppPermission.REQUESTED
import com.dramevik.mobileid.analytics.internal.EventType.APP_PERMISSIONS
import com.dramevik.mobileid.analytics.internal.EventType.ENROLLMENT_PLUGIN
import com.dramevik.mobileid.analytics.internal.EventType.FEATURE
import com.dramevik.mobileid.analytics.internal.EventType.USER_ACTION
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ApplicationExternalAnalytics (private val midEventEmitter: MidEventEmitter) :
    ExternalAnalytics,
    CoroutineScope by CoroutineScope(Dispatchers.IO) {

    private val log by LoggerFactory.invoke()

    override fun tagScreen(screenName: String, correlationId: String) {
        log.d("Tag screen: $screenName")
        // Screen tags are only logged; nothing is sent to the emitter.
        launch {
        }
    }

    override fun tagEvent(eventName: String, correlationId: String, attributes: Map<String, String>) {
        log.d("Tag event: $eventName - $attributes")
        launch {
            try {

            // A missing eventType falls back to FEATURE. A value that is not an EventType name
            // makes valueOf throw IllegalArgumentException inside the launched coroutine.
            when (EventType.valueOf(attributes["eventType"] ?: EventType.FEATURE.name)) {
                APP_PERMISSIONS -> {
                    // Permission events pass only the permission type and state, not the whole
                    // attribute map. For example, attributes holding just
                    // eventType=APP_PERMISSIONS send an empty type and the state REQUESTED. The
                    // state string goes through EventAppPermission.valueOf, so an unknown state
                    // also throws.
                    midEventEmitter.sendAppPermission(
                        eventName,
                        correlationId,
                        attributes["eventAppPermissionType"] ?: "",
                        EventAppPermission.valueOf(attributes["eventAppPermissionState"] ?: REQUESTED.name).name,
                        Priority.CRITICAL
                    )
                }
                ENROLLMENT_PLUGIN -> {
                    // Enrollment, feature and user-action events all pass the full attribute map
                    // on, including the eventType key itself.
                    midEventEmitter.sendEnrollmentPlugin(
                        eventName,
                        correlationId,
                        Priority.CRITICAL,
                        attributes
                    )
                }
                FEATURE -> {
                    midEventEmitter.sendFeature(
                        eventName,
                        correlationId,
                        Priority.CRITICAL,
                        attributes
                    )
                }
                USER_ACTION -> {
                    midEventEmitter.sendUserAction(
                        eventName,
                        correlationId,
                        Priority.CRITICAL,
                        attributes
                    )
                }
            }
            } catch (e: Exception) {
                log.d("Tag event failed: $eventName - $e")
            }
        }
    }
}
