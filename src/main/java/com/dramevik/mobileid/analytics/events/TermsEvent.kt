/*
 * Records acceptance of the terms as one user-action event that is already marked finished with
 * success, with no matching start event. Each call draws a new random id, so repeated acceptances
 * are never grouped by id.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.mobileid.analytics.api.Analytics
import com.dramevik.mobileid.analytics.internal.EventResult
import com.dramevik.mobileid.analytics.internal.EventState
import com.dramevik.mobileid.analytics.internal.EventType
import java.util.UUID

class TermsEvent(val analytics: Analytics) {

    companion object {
        @Deprecated("")
        private const val ACCEPTANCE_OF_TERMS_EVENT = "app.AcceptanceOfTerms"
    }

    fun onTermsAccepted() {
        GenericEvent
            .Builder(analytics, ACCEPTANCE_OF_TERMS_EVENT, UUID.randomUUID().toString())
            .addType(EventType.USER_ACTION)
            .addState(EventState.FINISHED)
            .addFinishResult(EventResult.SUCCESS)
            .build()
            .send()
    }
}
