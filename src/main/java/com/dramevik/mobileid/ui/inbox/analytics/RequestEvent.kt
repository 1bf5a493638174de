/*
 * Sends analytics events about inbox requests being received and their attribute claims. Each
 * public method makes a GenericEvent Builder from the shared settings, analytics and a Tag name,
 * adds attributes through extension functions that write into the builder's attributes map, adds
 * the user id, then builds and sends. The class is open so that RequestUnlockEvent can reuse the
 * same settings, analytics and AMR helper.
 */
package com.dramevik.mobileid.ui.inbox.analytics

import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent.Builder
import com.dramevik.mobileid.analytics.events.GenericEvent.Parameter.AMRS
import com.dramevik.mobileid.analytics.events.GenericEvent.Parameter.COUNT
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.sdk.notifications.Authentication.Method

/**
 * Both properties are public vals so that subclasses can hand them to their own Builder calls.
 */
open class RequestEvent(val settings: Settings, val analytics: Analytics) {

    /**
     * The count goes in as a decimal string under COUNT.
     */
    fun received(count: Int) {
        Builder(settings, analytics, Tag.REQUESTS_RECEIVED.value)
            .addCount(count)
            .addUserId()
            .build()
            .send()
    }

    fun attributeClaimStarted(amrs: Array<Method>) {
        Builder(settings, analytics, Tag.ATTRIBUTE_CLAIM_STARTED.value)
            .addNotificationAmrs(amrs)
            .addUserId()
            .build()
            .send()
    }

    fun attributeClaimSucceeded(amrs: Array<Method>, accepted: Boolean) {
        Builder(settings, analytics, Tag.ATTRIBUTE_CLAIM_SUCCEEDED.value)
            .addNotificationAmrs(amrs)
            .addAccepted(accepted)
            .addUserId()
            .build()
            .send()
    }

    /**
     * The numeric code and the error text are added together through one builder call.
     */
    fun attributeClaimFailed(amrs: Array<Method>, accepted: Boolean, code: Int, error: String) {
        Builder(settings, analytics, Tag.ATTRIBUTE_CLAIM_FAILED.value)
            .addNotificationAmrs(amrs)
            .addAccepted(accepted)
            .addCodeAndError(code, error)
            .addUserId()
            .build()
            .send()
    }

    /**
     * This extension is left non-private so subclass event chains can call it. It joins each
     * Method's name with bare commas, so two methods named A and B give "A,B".
     */
    fun Builder.addNotificationAmrs(amrs: Array<Method>): Builder  {
        attributes[AMRS.value] = amrs.joinToString(",") { it.name }
        return this
    }

    /**
     * A count of 3 is stored as "3".
     */
    private fun Builder.addCount(count: Int): Builder {
        attributes[COUNT.value] = count.toString()
        return this
    }

    /**
     * Each value is the event name given to the Builder.
     */
    enum class Tag(val value: String) {
        REQUESTS_RECEIVED("Requests Received"),
        ATTRIBUTE_CLAIM_STARTED("Attribute Claim Started"),
        ATTRIBUTE_CLAIM_SUCCEEDED("Attribute Claim Succeeded"),
        ATTRIBUTE_CLAIM_FAILED("Attribute Claim Failed")
    }
}
