/*
 * Turns each DialogType into a concrete UI action on the given activity. The two welcome dialogs
 * are shown through the activity's support fragment manager. The notification-settings dialog is
 * built, shown and then recorded in NotificationDialogStorage, and a lost connection shows the
 * injected snackbar.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialog
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.connectivity.ConnectivityErrorSnackBar
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.NotificationDialogStorage
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog.NotificationSettingsDialogBuilder

class DialogsRenderer(
    private val fragmentActivity: FragmentActivity,
    private val connectionSnackBar: ConnectivityErrorSnackBar,
    private val notificationDialogStorage: NotificationDialogStorage,
) {

    /**
     * Uses DialogsCenter's tag so the decision logs and the rendering logs appear under one name.
     */
    private val log by LoggerFactory(DialogsCenter.DIALOG_CENTER_TAG)

    fun showDialog(event: DialogType) {
        log.d("Handle event: $event")
        // Dispatches by type check with no else branch; each DialogType object has its own branch.
        when {
            event is DialogType.ShowWelcomeDialog -> {
                showWelcomeDialog()
            }
            event is DialogType.ShowForSecondEnrollmentWelcomeDialog -> {
                showForSecondEnrollmentWelcomeDialog()
            }
            event is DialogType.ShowNotificationSettingsDialog -> showNotificationSettings()
            event is DialogType.ShowAppRatingDialog -> showAppRatingDialog()
            event is DialogType.ShowConnectivityDialog -> {
                showConnectivityError()
            }
        }
    }
    private fun showConnectivityError() {
        connectionSnackBar.show()
    }

    private fun showNotificationSettings() {
        NotificationSettingsDialogBuilder(fragmentActivity)
            .create()
            .show()
        // The dialog is marked as displayed right after show() is called, not when the user
        // dismisses it.
        notificationDialogStorage.setDisplayed()
    }

    private fun showAppRatingDialog() {
    }

    private fun showWelcomeDialog() {
        // The two welcome variants differ only in which WelcomeDialog factory receives the
        // activity's support fragment manager.
        val fragmentManager = fragmentActivity.supportFragmentManager
        WelcomeDialog.showDefault(fragmentManager)
    }

    private fun showForSecondEnrollmentWelcomeDialog() {
        val fragmentManager = fragmentActivity.supportFragmentManager
        WelcomeDialog.showForSecondEnrollment(fragmentManager)
    }

}
