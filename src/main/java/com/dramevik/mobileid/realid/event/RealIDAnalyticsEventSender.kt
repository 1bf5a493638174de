/*
 * Groups the RealID analytics senders behind one entry point, so callers reach each kind of event
 * through an accessor instead of building senders themselves. The constructor creates nine
 * sub-senders at once from the same settings, analytics and cache, so they all work from one
 * cache. The accessors hold no logic and return the same instance on every call, so any state a
 * sub-sender keeps lasts for the life of this object.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

/**
 * settings and analytics stay public properties, while cache is only a constructor parameter and
 * is kept only inside the sub-senders.
 */
class RealIDAnalyticsEventSender(
        val settings: Settings,
        val analytics: Analytics,
        cache: Cache) {

    private val realIDPreEnrollmentEventSender =
        RealIDPreEnrollmentEventSender(settings, analytics, cache)

    private val realIDPhaseEventSender =
        RealIDPhaseEventSender(settings, analytics, cache)

    private val realIDFlowEventSender =
        RealIDFlowEventSender(settings, analytics, cache)

    private val realIDDocumentFlowEventSender =
        RealIDDocumentFlowEventSender(settings, analytics, cache)

    private val realIDSendApplicationEventSender =
        RealIDSendApplicationEventSender(settings, analytics, cache)

    private val realIDSurveyEventSender =
        RealIDSurveyEventSender(settings, analytics, cache)

    private val realIDSignatureEventSender =
        RealIDSignatureEventSender(settings, analytics, cache)

    private val realIDApplicationEventSender =
        RealIDApplicationEventSender(settings, analytics, cache)

    /**
     * This sender itself holds three per-type capture senders, so capture() is the one accessor
     * that leads to a second level of choice.
     */
    private val realIDDocumentCaptureEventSender =
        RealIDDocumentCaptureEventSender(settings, analytics, cache)

    fun preEnrollment(): RealIDPreEnrollmentEventSender {
        return realIDPreEnrollmentEventSender
    }

    fun phase(): RealIDPhaseEventSender {
        return realIDPhaseEventSender
    }

    fun flow(): RealIDFlowEventSender {
        return realIDFlowEventSender
    }

    fun documentScanning(): RealIDDocumentFlowEventSender {
        return realIDDocumentFlowEventSender
    }

    fun sendApplication(): RealIDSendApplicationEventSender {
        return realIDSendApplicationEventSender
    }

    fun capture(): RealIDDocumentCaptureEventSender {
        return realIDDocumentCaptureEventSender
    }

    fun signature(): RealIDSignatureEventSender {
        return realIDSignatureEventSender
    }

    fun survey(): RealIDSurveyEventSender {
        return realIDSurveyEventSender
    }

    fun application(): RealIDApplicationEventSender {
        return realIDApplicationEventSender
    }
}
