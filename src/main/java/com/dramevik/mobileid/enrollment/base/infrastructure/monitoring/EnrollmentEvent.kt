package com.dramevik.mobileid.enrollment.base.infrastructure.monitoring

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import com.dramevik.mobileid.sdk.analytics.internal.EventResult
import com.dramevik.mobileid.sdk.analytics.internal.EventState
import com.dramevik.mobileid.sdk.analytics.internal.EventType
import com.dramevik.mobileid.sdk.features.enrollment.base.SessionIdResolver

import java.util.UUID

class EnrollmentEvent(private val analytics: Analytics, private val cache: Cache) {

    fun enrollmentStarted() {
        val sessionId = SessionIdResolver.resolve(cache)
        GenericEvent.Builder(analytics, FEATURE_NAME, sessionId)
            .addType(EventType.FEATURE)
            .addState(EventState.STARTED)
            .build().send()
    }

    fun enrollmentResumed() {
        val sessionId = SessionIdResolver.resolve(cache)
        GenericEvent.Builder(analytics, FEATURE_NAME, sessionId)
            .addType(EventType.FEATURE)
            .addState(EventState.STARTED)
            .build().send()
    }

    fun enrollmentTimeout() {
        val sessionId = SessionIdResolver.resolve(cache)
        GenericEvent.Builder(analytics, FEATURE_NAME, sessionId)
            .addType(EventType.FEATURE)
            .addState(EventState.FINISHED)
            .addFinishResult(EventResult.FAILURE)
            .build().send()
    }

    fun enrollmentCanceled() {
        val sessionId = SessionIdResolver.resolve(cache)
        GenericEvent.Builder(analytics, FEATURE_NAME, sessionId)
            .addType(EventType.FEATURE)
            .addState(EventState.FINISHED)
            .addFinishResult(EventResult.FAILURE)
            .build().send()
    }

    fun enrollmentFinishedSuccessfully() {
        val sessionId = SessionIdResolver.resolve(cache)
        GenericEvent.Builder(analytics, FEATURE_NAME, sessionId)
            .addType(EventType.FEATURE)
            .addState(EventState.FINISHED)
            .addFinishResult(EventResult.SUCCESS)
            .build().send()
    }

    fun enrollmentFinishedWithError(errorCode: String, errorMessage: String) {
        var sessionId = SessionIdResolver.resolve(cache)
        if (sessionId.isEmpty()) {
            sessionId = UUID.randomUUID().toString()
        }
        GenericEvent.Builder(analytics, FEATURE_NAME, sessionId)
            .addType(EventType.FEATURE)
            .addState(EventState.FINISHED)
            .addFinishResult(EventResult.FAILURE)
            .addParameter("errorCode", errorCode)
            .addErrorMessage(errorMessage)
            .build().send()
    }

    private companion object {
        const val FEATURE_NAME = "sdk.enrollment.EnrollmentProcess"
    }
}
