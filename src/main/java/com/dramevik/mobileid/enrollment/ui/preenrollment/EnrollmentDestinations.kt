/*
 * Builds the navigation commands that the pre-enrollment screens issue, and each stateless
 * function returns a fresh value. Most target an activity class through ToFlow, sometimes with a
 * map of string-keyed extras. One wraps a generated fragment action through To instead. The two
 * EnrollmentActivity commands differ only in the withDefaultMethod flag and in whether an
 * EnrollmentFlow is passed along.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment

import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkErrorInfoActivity
import com.dramevik.mobileid.enrollment.ui.inperson.qrscanner.InPersonScanActivity
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentFlow
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentWaysFragmentDirections
import com.dramevik.mobileid.error.ErrorDisplayActivity

object EnrollmentDestinations {

    fun qrCode(): NavigationCommand.ToFlow<InPersonScanActivity> =
        NavigationCommand.ToFlow<InPersonScanActivity>(
            InPersonScanActivity::class.java
        )

    /**
     * Sends withDefaultMethod as false together with the chosen EnrollmentFlow, which is
     * Serializable so it can sit in the extras map.
     */
    fun startWithEnrollmentMethodSelection(
        enrollmentFlow: EnrollmentFlow
    ): NavigationCommand.ToFlow<EnrollmentActivity> =
        NavigationCommand.ToFlow<EnrollmentActivity>(
            EnrollmentActivity::class.java,
            mapOf(
                "withDefaultMethod" to false,
                "enrollmentFlow" to enrollmentFlow,
            )
        )

    /**
     * Targets the same activity but sets withDefaultMethod to true and adds no enrollmentFlow
     * entry.
     */
    fun startWithWalletCredentialSelection() =
        NavigationCommand.ToFlow<EnrollmentActivity>(
            EnrollmentActivity::class.java,
            mapOf("withDefaultMethod" to true)
        )

    fun continueWithWalletCredentialSelection(): NavigationCommand.To =
        NavigationCommand.To(EnrollmentWaysFragmentDirections.toEnrollmentChooseDocumentFragment())

    /**
     * Passes -1 under ERROR_CODE_TAG as the only extra.
     */
    fun defaultErrorScreen() = NavigationCommand.ToFlow<ErrorDisplayActivity>(
        ErrorDisplayActivity::class.java,
        mapOf(
            ErrorInfoActivity.ERROR_CODE_TAG to -1,
        )
    )

    fun deepLinkErrorScreen() = NavigationCommand.ToFlow<DeeplinkErrorInfoActivity>(
        DeeplinkErrorInfoActivity::class.java
    )

}
