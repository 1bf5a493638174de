package com.dramevik.mobileid.enrollment.registration.ui

import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.analytics.AppAnalyticsInfo

/**
 * Base of the registration capture screens: each names itself for analytics through [name].
 */
abstract class BaseEnrollmentActivity : AppCompatActivity(), AppAnalyticsInfo {

    /** This screen's part of the enrollment is done (e.g. the back of the ID was scanned): it closes. */
    open fun finishEnrollment() {
        finish()
    }
}
