/*
 * Gathers the navigation actions the more screen can take as factory calls. The private
 * constructor leaves only the companion functions usable.
 */
package com.dramevik.mobileid.ui.main.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentData
import com.dortavan.eid.MainNavigationDirections
import com.dortavan.eid.R

class MainMoreFragmentDirections private constructor() {
    companion object {
        fun toPinUpdateActivity(): NavDirections = ActionOnlyNavDirections(R.id.toPinUpdateActivity)

        fun toActivityLogSettings(): NavDirections = ActionOnlyNavDirections(R.id.toActivityLogSettings)

        /**
         * Creates no action of its own but returns the shared MainNavigationDirections one, with
         * data as its argument.
         */
        fun toIssuerInitiatedUnenrollment(
            data: IssuerUnenrollmentData
        ): NavDirections = MainNavigationDirections.toIssuerInitiatedUnenrollment(data)
    }
}
