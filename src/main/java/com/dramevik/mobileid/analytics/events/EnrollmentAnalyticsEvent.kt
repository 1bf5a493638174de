/*
 * Records enrollment-flow analytics events, one method per event. Each method starts a
 * GenericEvent.Builder with the display string of one Tag as the event name, adds the transaction
 * ID read from the cache, then builds and sends through Analytics. The cache is read on every
 * call, so each event carries whatever transaction ID is stored at the moment it is sent, or an
 * empty string if none is stored. Calls are independent of each other and can be made in any
 * order.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class EnrollmentAnalyticsEvent(
    private val settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache
) {


    /**
     * The value strings, not the enum names, become the event names given to Analytics.tagEvent,
     * so editing a value renames the reported event.
     */
    enum class Tag(val value: String) {
        ACCEPT_PAYMENT_SCREEN("Accept payment screen"),
        REGISTRATION_TIMEOUT("Registration Timeout"),
        REGISTRATION_SUCCESS("Registration Succeeded"),
        REGISTRATION_ERROR("Registration Error"),
        REGISTRATION_CANCELLED("Registration Cancelled"),
        ENROLLMENT_END("End enrollment before activation"),
        PERMISSION_NOT_GRANTED("Permission not granted"),
        ACCEPT_TERMS("Accept Registration Terms");
    }

    fun registrationTermsAccept() {
        GenericEvent.Builder(settings, analytics, Tag.ACCEPT_TERMS.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    fun acceptPaymentScreen() {
        GenericEvent.Builder(settings, analytics, Tag.ACCEPT_PAYMENT_SCREEN.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    fun endEnrollment() {
        GenericEvent.Builder(settings, analytics, Tag.ENROLLMENT_END.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    /**
     * Only this event has a second attribute; the permission name follows the transaction ID in
     * the builder's insertion-ordered map.
     */
    fun permissionNotGranted(permissionName: String) {
        GenericEvent.Builder(settings, analytics, Tag.PERMISSION_NOT_GRANTED.value)
            .addTransactionId(cache)
            .addPermissionName(permissionName)
            .build()
            .send()
    }

    fun success() {
        GenericEvent.Builder(settings, analytics, Tag.REGISTRATION_SUCCESS.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    /**
     * Reported under the "Registration Error" tag, even though the method is named failure.
     */
    fun failure() {
        GenericEvent.Builder(settings, analytics, Tag.REGISTRATION_ERROR.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    fun cancel() {
        GenericEvent.Builder(settings, analytics, Tag.REGISTRATION_CANCELLED.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    fun timeout() {
        GenericEvent.Builder(settings, analytics, Tag.REGISTRATION_TIMEOUT.value)
            .addTransactionId(cache)
            .build()
            .send()
    }
}
