/*
 * Forwards analytics events to a MidSdkEventEmitter and picks the emitter method from the
 * "eventType" attribute. Each tagEvent call writes a verbose log line, then launches a coroutine
 * on the instance's own IO scope, so the call returns before anything is sent. Every event is sent
 * with critical priority. Screen tags are only logged.
 */
package com.dramevik.mobileid.sdk.analytics.internal

import com.dramevik.android.commons.log.Logger
import com.dramevik.eventsemitter.api.Priority
import com.dramevik.mobileid.sdk.analytics.AnalyticsLogger
import com.dramevik.mobileid.sdk.analytics.api.ExternalAnalytics
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SdkExternalAnalytics(
    private val midSdkEventEmitter: MidSdkEventEmitter
) : ExternalAnalytics, CoroutineScope {

    /**
     * coroutineContext returns this scope's context, so each launch in this class runs on
     * Dispatchers.IO under the scope's single Job.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val log: Logger by AnalyticsLogger()

    override fun tagEvent(eventName: String, correlationId: String, attributes: Map<String, String>) {
        log.v("Tag event: $eventName - $attributes")
        launch {
            // A missing "eventType" falls back to FEATURE. The value must match an EventType
            // constant name exactly: "USER_ACTION" goes to sendUserAction, but an event with
            // "user_action" is dropped.
            when (runCatching { EventType.valueOf(attributes["eventType"] ?: EventType.FEATURE.name) }.getOrNull() ?: return@launch) {
                EventType.USER_ACTION -> midSdkEventEmitter.sendUserAction(
                    eventName,
                    correlationId,
                    Priority.CRITICAL,
                    attributes
                )
                EventType.FEATURE -> midSdkEventEmitter.sendFeature(
                    eventName,
                    correlationId,
                    Priority.CRITICAL,
                    attributes
                )
                EventType.ENROLLMENT_PLUGIN -> midSdkEventEmitter.sendEnrollmentPlugin(
                    eventName,
                    correlationId,
                    Priority.CRITICAL,
                    attributes
                )
                // Unlike the other branches, this one does not pass on the attribute map. It sends
                // only two values taken from it.
                EventType.APP_PERMISSIONS -> {
                    // A missing state falls back to REQUESTED. The parsed enum's name is sent, so
                    // only strings that match an EventAppPermission constant get through.
                    val permissionState = runCatching {
                        EventAppPermission.valueOf(
                            attributes["eventAppPermissionState"] ?: EventAppPermission.REQUESTED.name
                        )
                    }.getOrNull() ?: return@launch
                    // A missing permission type is sent as an empty string.
                    val permissionType = attributes["eventAppPermissionType"] ?: ""
                    midSdkEventEmitter.sendAppPermission(
                        eventName,
                        correlationId,
                        permissionType,
                        permissionState.name,
                        Priority.CRITICAL
                    )
                }
            }
        }
    }

    override fun tagScreen(screenName: String, correlationId: String) {
        log.v("Tag screen: $screenName")
        launch {
            // Screen events are not forwarded to the emitter
            val state = EventState.STARTED
            val result = EventResult.SUCCESS
        }
    }
}
