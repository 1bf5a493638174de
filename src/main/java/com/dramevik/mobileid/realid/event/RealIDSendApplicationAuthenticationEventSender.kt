/*
 * Brackets the application authentication step with begin and end events under one event name.
 * begin reports only the action. end also records the outcome passed in, so a failed
 * authentication is still closed by an end event that carries that result.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDSendApplicationAuthenticationEventSender(
    val settings: Settings,
    val analytics: Analytics,
    private val cache: Cache
) {

    fun begin() {
        GenericEvent.Builder(
            settings,
            analytics,
            REAL_ID_SEND_APPLICATION_AUTHENTICATION
        ).apply {
            addTransactionId(cache)
            attributes[Parameter.ACTION.value] = ActionType.BEGIN.value
            build().send()
        }
    }

    fun end(
        result: RealIDOperationResult
    ) {
        GenericEvent.Builder(
            settings,
            analytics,
            REAL_ID_SEND_APPLICATION_AUTHENTICATION
        ).apply {
            addTransactionId(cache)
            // Only end carries a result, since begin has no outcome to report yet.
            attributes[Parameter.RESULT.value] = result.value
            attributes[Parameter.ACTION.value] = ActionType.END.value
            build().send()
        }
    }

    companion object {

        const val REAL_ID_SEND_APPLICATION_AUTHENTICATION = "RealID Send Application Authentication"
    }
}
