/*
 * Builds and sends the SmartSDK result event for biometric operations. Both outcomes start from a
 * shared builder that sets the operation type, request time, transaction id from the cache and,
 * when positive, the score. onSuccess then adds a SUCCESS result. onFailure adds FAILURE with the
 * exception type and details taken from the event.
 */
package com.dramevik.mobileid.analytics

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class BioSdkResultEventSender(val settings: Settings, val analytics: Analytics, private val cache: Cache) {

    companion object {
        const val SDK_EVENT_NAME = "SmartSDK result"
    }

    fun onSuccess(bioSdkResultEvent: BioSdkResultEvent) {
        getBaseEventBuilder(bioSdkResultEvent).apply {
            attributes[Parameter.RESULT.value] = "SUCCESS"
        }.build().send()
    }

    fun onFailure(bioSdkResultEvent: BioSdkResultEvent) {
        getBaseEventBuilder(bioSdkResultEvent).apply {
            attributes[Parameter.RESULT.value] = "FAILURE"
            attributes[Parameter.EXCEPTION.value] = bioSdkResultEvent.type
            attributes[Parameter.EXCEPTION_DETAILS.value] = bioSdkResultEvent.message
        }.build().send()
    }

    private fun getBaseEventBuilder(bioSdkResultEvent: BioSdkResultEvent): GenericEvent.Builder {
        return GenericEvent.Builder(settings, analytics, SDK_EVENT_NAME).apply {
            attributes[Parameter.TYPE.value] = bioSdkResultEvent.operationType.name
            // The default score of -1 and a score of 0 are both left out, so only a score such as
            // 85 is sent, as "85".
            if (bioSdkResultEvent.score > 0) {
                attributes[Parameter.SCORE.value] = bioSdkResultEvent.score.toString()
            }
            addRequestTime(bioSdkResultEvent.requestTime)
            addTransactionId(cache)
        }
    }

}
