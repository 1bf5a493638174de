package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog

import com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogDisplayCriteriaProvider
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.DialogType

class WelcomeDialogSelector(
    private val welcomeDialogDisplayCriteriaProvider: WelcomeDialogDisplayCriteriaProvider
) {

    fun getDialog(walletSize: Int) =
        when {
            // Because && short-circuits, the provider is consulted only after the size check
            // matches. A size of zero or less matches neither branch and yields null.
            isSingleCredential(walletSize) && welcomeDialogDisplayCriteriaProvider.shouldDefaultDialogBeDisplayed() -> {
                DialogType.ShowWelcomeDialog
            }
            isMultipleCredentials(walletSize) && welcomeDialogDisplayCriteriaProvider.shouldSecondEnrollmentDialogBeDisplayed() -> {
                DialogType.ShowForSecondEnrollmentWelcomeDialog
            }
            else -> null
        }

    private fun isMultipleCredentials(credentialsSize: Int) = credentialsSize > 1

    private fun isSingleCredential(credentialsSize: Int) = credentialsSize == 1

    companion object {
        private const val ONE_CREDENTIAL = 1
        private const val AFTER_ENROLLMENT = "afterEnrollment"
    }
}
