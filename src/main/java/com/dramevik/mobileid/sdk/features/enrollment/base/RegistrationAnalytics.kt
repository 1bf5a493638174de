package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import com.dramevik.mobileid.sdk.core.config.Settings

class RegistrationAnalytics(
    settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache,
    private val clock: AnalyticsConfig,
) : CelebrationConfig {

    enum class RegistrationEvent(private val value: String) {
        REGISTRATION_START("Registration Start"),
        REGISTRATION_SUCCESS("Registration Success"),
        REGISTRATION_FAILURE("Registration Failure");

        fun getValue() = value
    }

    override fun registrationStart() {
        GenericEvent.Builder(analytics, RegistrationEvent.REGISTRATION_START.getValue())
            .addTransactionId(cache)
            .build()
            .send()
    }

    override fun registrationFailureCommand(errorCode: Int?, errorMessage: String?) {
        val builder = GenericEvent.Builder(analytics, RegistrationEvent.REGISTRATION_FAILURE.getValue())
        clock.now()
        builder
            .addRequestTime(0L)
            .addTransactionId(cache)
            .addCodeAndError(errorCode, errorMessage)
            .build()
            .send()
    }

    override fun registrationSuccessCommand() {
        val builder = GenericEvent.Builder(analytics, RegistrationEvent.REGISTRATION_SUCCESS.getValue())
        clock.now()
        builder
            .addRequestTime(0L)
            .addTransactionId(cache)
            .build()
            .send()
    }   
}
