package com.dramevik.mobileid.enrollment.flow

import android.app.Activity
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep

/**
 * Opens the screen of the registration step that a submission gave, then closes [activity].
 */
class ResultHandler(private val activity: Activity, private val navigator: () -> EnrollmentNavigator) {

    fun handle(step: UiEnrollmentStep) {
        navigator().navigate(step)
        activity.finish()
    }
}
