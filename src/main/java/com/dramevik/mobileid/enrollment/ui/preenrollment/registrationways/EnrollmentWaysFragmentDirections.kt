/*
 * Exposes the NavDirections for the toEnrollmentChooseDocumentFragment action, which carries no
 * arguments because it is an ActionOnlyNavDirections.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dortavan.eid.R

public class EnrollmentWaysFragmentDirections {
    public companion object {
        public fun toEnrollmentChooseDocumentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toEnrollmentChooseDocumentFragment)
    }
}
