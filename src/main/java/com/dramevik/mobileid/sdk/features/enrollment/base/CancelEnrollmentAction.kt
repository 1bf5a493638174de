/*
 * Works as a plain () -> Unit, and each call cancels whatever the owner's enrollmentCancel holds
 * at that moment.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal class CancelEnrollmentAction (internal val owner: BaseEnrollmentActivity) : () -> Unit {

    override fun invoke() {
        owner.enrollmentCancel.value.cancel()
    }
}
