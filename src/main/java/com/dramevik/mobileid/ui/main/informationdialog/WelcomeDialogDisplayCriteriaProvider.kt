/*
 * Records in a cache whether each welcome dialog has been shown, keyed by the dialog's tag. A
 * missing entry means the dialog should still be shown, and marking a dialog as shown stores the
 * fixed DISPLAYED value under its tag.
 */
package com.dramevik.mobileid.ui.main.informationdialog

import com.dramevik.android.commons.cache.Cache

class WelcomeDialogDisplayCriteriaProvider(private val cache: Cache) {

    fun shouldDefaultDialogBeDisplayed() = cache
        .get(WelcomeDialog.WELCOME_DIALOG_TAG) == null

    fun shouldSecondEnrollmentDialogBeDisplayed() = cache
        .get(WelcomeDialog.SECOND_ENROLLMENT_WELCOME_DIALOG_TAG) == null

    fun defaultDialogDisplayed() {
        cache.set(WelcomeDialog.WELCOME_DIALOG_TAG, DISPLAYED)
    }

    fun secondEnrollmentDialogDisplayed() {
        cache.set(WelcomeDialog.SECOND_ENROLLMENT_WELCOME_DIALOG_TAG, DISPLAYED)
    }

    companion object {
        const val DISPLAYED = "dialogDisplayed"
    }
}
