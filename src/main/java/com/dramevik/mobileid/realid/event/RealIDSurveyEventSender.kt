/*
 * Reports saving a survey snapshot and going back as events under one name. sendEvent takes the
 * RealIDSurveyAction enum itself rather than a string and reads its value, so only these two
 * actions can be sent.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDSurveyEventSender(
    val settings: Settings,
    val analytics: Analytics,
    private val cache: Cache
) {

    fun saveSnapshot() {
        sendEvent(RealIDSurveyAction.SAVE_SNAPSHOT)
    }

    fun back() {
        sendEvent(RealIDSurveyAction.BACK)
    }

    private fun sendEvent(action: RealIDSurveyAction) {
        GenericEvent.Builder(
            settings,
            analytics,
            REAL_ID_SURVEY
        ).apply {
            addTransactionId(cache)
            attributes[Parameter.ACTION.value] = action.value
            build().send()
        }
    }

    companion object {
        const val REAL_ID_SURVEY = "RealID Survey"
    }


}
