/*
 * Turns an UnlockBuilderData into a configured GenericEvent.Builder and leaves building and
 * sending to the caller.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class UnlockEventBuilderFactory(
    val settings: Settings,
    val analytics: Analytics
) {

    fun create(unlockBuilderData: UnlockBuilderData): GenericEvent.Builder {
        val builder = GenericEvent.Builder(settings, analytics, unlockBuilderData.eventName)
            .addRequestTime(unlockBuilderData.durationTime)
            .addUserId()
        // The context is written straight into the builder's attributes map under the Context key,
        // not through a builder method.
        builder.attributes[UnlockEvent.CONTEXT_PARAM_NAME] = unlockBuilderData.unlockContext
        // Retries and code are optional and are added only when non-null. The message is added
        // only together with a code, so a null code drops the message too.
        unlockBuilderData.retries?.let { retries -> builder.addRetriesCount(retries) }
        unlockBuilderData.code?.let { code -> builder.addCodeAndError(code, unlockBuilderData.message) }
        return builder
    }

}
