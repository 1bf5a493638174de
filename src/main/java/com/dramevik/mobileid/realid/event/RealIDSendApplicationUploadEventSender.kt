/*
 * Reports the outcome of each upload phase of a send-application under one event name. success and
 * failure build identical events except for the result value. Both take the phase and transaction
 * id from the passed RealIDSendApplicationUploadEvent.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDSendApplicationUploadEventSender(
    private val settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache
) {

    fun success(
        realIDSendApplicationUploadEvent: RealIDSendApplicationUploadEvent
    ) {
        GenericEvent.Builder(
            settings,
            analytics,
            REAL_ID_SEND_APPLICATION_UPLOAD
        ).apply {
            addTransactionId(cache)
            // Phase is any string the caller supplies. RealIDSendApplicationUploadPhase offers
            // labels for it, but nothing here limits the value to them.
            attributes[Parameter.PHASE.value] = realIDSendApplicationUploadEvent.phase
            attributes[Parameter.RESULT.value] = RealIDOperationResult.SUCCESS.value
            // The caller's transaction id is set under TRANSACTION_ID here, in addition to the
            // earlier addTransactionId(cache) call.
            attributes[Parameter.TRANSACTION_ID.value] = realIDSendApplicationUploadEvent.transactionId
            build().send()
        }
    }

    fun failure(
        realIDSendApplicationUploadEvent: RealIDSendApplicationUploadEvent
    ) {
        GenericEvent.Builder(
            settings,
            analytics,
            REAL_ID_SEND_APPLICATION_UPLOAD
        ).apply {
            addTransactionId(cache)
            attributes[Parameter.PHASE.value] = realIDSendApplicationUploadEvent.phase
            attributes[Parameter.RESULT.value] = RealIDOperationResult.FAILURE.value
            attributes[Parameter.TRANSACTION_ID.value] = realIDSendApplicationUploadEvent.transactionId
            build().send()
        }
    }

    companion object {

        const val REAL_ID_SEND_APPLICATION_UPLOAD = "RealID Send Application Upload"
    }
}
