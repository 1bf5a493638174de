/*
 * Forwards each call unchanged to the wrapped EnrollmentAnalyticsEvent, which builds and sends the
 * actual event.
 */
package com.dramevik.mobileid.analytics.events

class EnrollmentEvent(private val enrollmentAnalyticsEvent: EnrollmentAnalyticsEvent) {
    fun registrationTermsAccept() {
        enrollmentAnalyticsEvent.registrationTermsAccept()
    }

    fun acceptPaymentScreen() {
        enrollmentAnalyticsEvent.acceptPaymentScreen()
    }

    fun endEnrollment() {
        enrollmentAnalyticsEvent.endEnrollment()
    }

    fun permissionNotGranted(permissionName: String) {
        enrollmentAnalyticsEvent.permissionNotGranted(permissionName)
    }

    fun success() {
        enrollmentAnalyticsEvent.success()
    }

    /**
     * Delegates to failure(), so the event sent is the "Registration Error" tag.
     */
    fun error() {
        enrollmentAnalyticsEvent.failure()
    }

    fun cancel() {
        enrollmentAnalyticsEvent.cancel()
    }

    fun timeout() {
        enrollmentAnalyticsEvent.timeout()
    }
}
