/*
 * Gives this screen a route to the issuer unenrollment dialog by delegating to the app-wide
 * navigation graph's action.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import androidx.navigation.NavDirections
import com.dortavan.eid.MainNavigationDirections

class IssuerUnenrollmentDialogDirections private constructor() {
    companion object {
        /**
         * Returns the global action's directions carrying data, which the dialog later reads back
         * through IssuerUnenrollmentDialogArgs.
         */
        fun toIssuerInitiatedUnenrollment(data: IssuerUnenrollmentData): NavDirections =
            MainNavigationDirections.toIssuerInitiatedUnenrollment(data)
    }
}
