/*
 * Reports the start and the finish of the pre-enrollment step to analytics as two events under one
 * event name. The action attribute tells them apart. Each call builds a new GenericEvent and sends
 * it at once, so begin and end are independent and nothing enforces their order.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDPreEnrollmentEventSender(
    private val settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache
) {

    fun begin() {
        GenericEvent.Builder(
            settings,
            analytics,
            REAL_ID_PRE_ENROLLMENT
        ).apply {
            addTransactionId(cache)
            // Only this action value differs between begin and end.
            attributes[Parameter.ACTION.value] = ActionType.BEGIN.value
            build().send()
        }
    }

    fun end() {
        GenericEvent.Builder(
            settings,
            analytics,
            REAL_ID_PRE_ENROLLMENT
        ).apply {
            addTransactionId(cache)
            attributes[Parameter.ACTION.value] = ActionType.END.value
            build().send()
        }
    }

    companion object {

        const val REAL_ID_PRE_ENROLLMENT = "RealID PreEnrollment"
    }
}
