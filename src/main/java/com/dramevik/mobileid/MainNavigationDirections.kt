package com.dramevik.mobileid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentData

/**
 * The main graph's global actions; the unenrollment action is the one generated under the app's
 * package.
 */
class MainNavigationDirections private constructor() {
    companion object {
        fun toIssuerInitiatedUnenrollment(data: IssuerUnenrollmentData): NavDirections =
            com.dortavan.eid.MainNavigationDirections.toIssuerInitiatedUnenrollment(data)

        fun toMoreFragment(): NavDirections = ActionOnlyNavDirections(R.id.toMoreFragment)

        fun actionGlobalScanTabFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_scanTabFragment)
    }
}
