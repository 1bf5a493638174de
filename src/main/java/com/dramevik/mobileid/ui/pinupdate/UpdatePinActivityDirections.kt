package com.dramevik.mobileid.ui.pinupdate

import androidx.navigation.NavDirections
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentData
import com.dortavan.eid.MainNavigationDirections

class UpdatePinActivityDirections {
    companion object {
        fun toIssuerInitiatedUnenrollment(data: IssuerUnenrollmentData): NavDirections =
            MainNavigationDirections.toIssuerInitiatedUnenrollment(data)
    }
}
