/*
 * Provides the navigation directions available from the activity log settings screen. Each one
 * delegates to a global action in MainNavigationDirections, leading to the More tab, the Scan tab
 * or issuer-initiated unenrollment.
 */
package com.dramevik.mobileid.activitylog.settings

import androidx.navigation.NavDirections
import com.dramevik.mobileid.MainNavigationDirections
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentData

class ActivityLogSettingsFragmentDirections {

    /**
     * The members sit in the companion object, so they are called on the class itself, and no
     * instance is ever created.
     */
    companion object {

        /**
         * Action to open More tab
         *
         * @return Navigation direction.
         */

        fun toMoreFragment(): NavDirections = MainNavigationDirections.toMoreFragment()

        /**
         * Action to open Scan tab
         *
         * @return Navigation direction.
         */

        fun actionGlobalScanTabFragment(): NavDirections = MainNavigationDirections.actionGlobalScanTabFragment()

        /**
         * Action to open issuer initiated unenrollment
         *
         * @return Navigation direction.
         */

        fun toIssuerInitiatedUnenrollment(data: IssuerUnenrollmentData): NavDirections =
            MainNavigationDirections.toIssuerInitiatedUnenrollment(
                data,
            )
    }
}
