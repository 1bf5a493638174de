/*
 * Fulfils OnlineDataSharingNavigator by starting EnrollmentActivity as a separate flow from the
 * host activity. The extras map carries a single entry, the key "enrollmentFlow" with the value
 * EnrollmentFlow.AddCredential, and that key must match the one the enrollment screen reads.
 */
package com.dramevik.mobileid.ui.main.mainactivity.navigation

import androidx.fragment.app.FragmentActivity

import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentActivity
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentFlow
import com.dramevik.mobileid.onlinedatasharing.navigator.OnlineDataSharingNavigator

internal class OnlineDataSharingEnrollmentNavigator(
    private val fragmentActivity: FragmentActivity
) : OnlineDataSharingNavigator {

    override fun toEnrollment() {
        fragmentActivity.navigate(
            NavigationCommand.ToFlow(EnrollmentActivity::class.java, mapOf("enrollmentFlow" to EnrollmentFlow.AddCredential))
        )
    }
}
