/*
 * A no-argument callback that finishes the given end-of-enrollment activity when invoked.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ui.EndEnrollmentActivity

class FinishActivityLambda(
    private val activity: EndEnrollmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
