/*
 * Sends capture analytics events and groups retries into attempts. A capture that follows a
 * non-successful one in the same mode within 30 minutes keeps that event's attempt group id and
 * raises the attempt number; otherwise a new random group starts at attempt 1. The last event and
 * its time live in one shared instance and are updated after each logCapture. Remote-capture
 * events pass straight through, and sendEvents flushes the logger.
 */
package com.dramevik.capture.document.analytics.capture

import com.dramevik.capture.document.analytics.event.CaptureEvent
import com.dramevik.capture.document.analytics.event.Event
import com.dramevik.capture.document.analytics.event.EventType
import com.dramevik.capture.document.analytics.event.RemoteCaptureEvent
import com.dramevik.capture.document.analytics.event.Result
import com.dramevik.documentcapturesdk.DocumentAnalyticsLogger
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class CaptureLogger {
    /**
     * 30 minutes, that is 1,800,000 ms.
     */
    private val timeLimitBetweenCaptures: Long = TimeUnit.MINUTES.toMillis(30L)
    private var lastEvent: CaptureEvent? = null
    private var lastEventTimestamp: Long? = null

    companion object {
        private var cached: CaptureLogger? = null
        /**
         * Created on first access and reused after that, so attempt state carries across callers.
         */
        val instance: CaptureLogger
            get() {
                if (cached == null) {
                    cached = CaptureLogger()
                }
                return cached!!
            }
    }

    private fun isInTheTimeLimit(timestamp: Long): Boolean =
        System.currentTimeMillis() - timestamp < timeLimitBetweenCaptures

    private fun logCaptureEvent(data: Any) {
        DocumentAnalyticsLogger.log(Event(EventType.CAPTURE, data))
    }

    /**
     * The first call never reuses, because a null lastEvent has a null mode, which never equals
     * the feedback's mode. Example: a failure in mode M, then another M capture 10 minutes later,
     * gives the same group and attempt 2; a success or a 31-minute gap starts a new group.
     */
    private fun shouldReuseAttemptId(feedback: CaptureStateFeedback): Boolean =
        lastEvent?.status != Result.SUCCESS &&
                lastEvent?.mode == feedback.mode &&
                lastEventTimestamp?.let { isInTheTimeLimit(it) } ?: false

    internal fun logCapture(captureStateFeedback: CaptureStateFeedback) {
        val event = if (shouldReuseAttemptId(captureStateFeedback)) {
            CaptureEvent(
                captureStateFeedback,
                lastEvent!!.attemptGroupId,
                lastEvent!!.attemptNumber + 1
            )
        } else {
            val id = UUID.randomUUID().toString()
            CaptureEvent(captureStateFeedback, id, 1)
        }
        logCaptureEvent(event)

        // Stored after logging, so the next call compares against this event and its log time.
        lastEvent = event
        lastEventTimestamp = System.currentTimeMillis()
    }

    internal fun logRemoteCapture(event: RemoteCaptureEvent) {
        DocumentAnalyticsLogger.log(Event(eventType = EventType.REMOTE_CAPTURE, data = event))
    }

    internal fun sendEvents() {
        DocumentAnalyticsLogger.flush()
    }
}
