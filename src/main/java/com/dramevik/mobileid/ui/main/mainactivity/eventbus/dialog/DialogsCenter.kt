/*
 * Decides which dialogs to ask for and hands each decision to DialogsRenderer as a DialogType.
 * After register attaches it to a lifecycle owner, it listens for network loss only between
 * ON_START and ON_STOP, and requests the connectivity snackbar whenever the callback reports a
 * lost network. checkRenderCriteria runs the one-off checks in a fixed order: first the welcome
 * dialog chosen from the wallet size, then connectivity. The notification-settings and app-rating
 * checks follow the same pattern: ask a helper, then emit one DialogType.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.connectivity.ConnectivityService
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.StatusBarNotificationDialog
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog.AppRatingHelper
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog.WelcomeDialogSelector

class DialogsCenter(
    private val connectivityService: ConnectivityService,
    private val statusBarNotificationDialog: StatusBarNotificationDialog,
    private val appRatingHelper: AppRatingHelper,
    private val dialogsRenderer: DialogsRenderer,
    private val credentialsAdapter: CredentialsAdapter,
    private val welcomeDialogSelector: WelcomeDialogSelector,
) : ConnectivityManager.NetworkCallback(), LifecycleObserver {

    private val log by LoggerFactory(DIALOG_CENTER_TAG)

    /**
     * This must be called first, because adding the observer is what makes start and stop run, so
     * without it the network callback is never registered.
     */
    fun register(lifecycleOwner: LifecycleOwner) {
        log.d("Register lifecycle observer")
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Suspends while the wallet size is read; because the welcome check runs first, with no active
     * network the welcome dialog is requested before the connectivity snackbar.
     */
    suspend fun checkRenderCriteria() {
        log.d("UserView event bus is started")
        checkWelcomeDialogTypeCriteria()
        checkConnectivityCriteria()
    }

    /**
     * Registers this object as the network callback while the owner is started; stop removes it on
     * ON_STOP so it is not left registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        log.d("Dialogs management process is started")
        connectivityService.registerNetworkListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        log.d("Dialogs management process is stopped")
        connectivityService.unregisterNetworkListener(this)
    }

    /**
     * A connectivity dialog is requested on every reported loss, without asking isNetworkActive.
     */
    override fun onLost(network: Network) {
        log.d("No longer a default network. The last one was $network")
        dialogsRenderer.showDialog(DialogType.ShowConnectivityDialog)
    }

    private fun checkConnectivityCriteria() {
        log.d("Checking connectivity dialog criteria...")
        // Only the absence of an active network emits the connectivity dialog; an active one shows
        // nothing.
        if (connectivityService.isNetworkActive()) return
        log.d("Emit event: ShowConnectivityDialog")
        dialogsRenderer.showDialog(DialogType.ShowConnectivityDialog)
    }

    private suspend fun checkWelcomeDialogTypeCriteria() {
        val walletSize = credentialsAdapter.getWalletSize()
        // getDialog may return null or any DialogType; only the two welcome variants lead to a
        // dialog here.
        val dialog = welcomeDialogSelector.getDialog(walletSize)
        log.d("Checking dialog type criteria: $dialog")

        // Every subtype and null are listed, so any other selector result falls into the empty
        // branch and shows nothing.
        when (dialog) {
            is DialogType.ShowWelcomeDialog -> {
                log.d("Emit event: ShowWelcomeDialog")
                dialogsRenderer.showDialog(DialogType.ShowWelcomeDialog)
            }
            is DialogType.ShowForSecondEnrollmentWelcomeDialog -> {
                log.d("Emit event: ShowForSecondEnrollmentWelcomeDialog")
                dialogsRenderer.showDialog(DialogType.ShowForSecondEnrollmentWelcomeDialog)
            }
            // The remaining dialog types are not shown here
            is DialogType.ShowAppRatingDialog, DialogType.ShowConnectivityDialog, DialogType.ShowNotificationSettingsDialog, null -> {}
        }

    }

    private fun checkNotificationSettingsCriteria() {
        log.d("Checking notification settings dialog criteria...")
        // When this check passes, DialogsRenderer shows the dialog and also marks it as displayed
        // in NotificationDialogStorage.
        if (!statusBarNotificationDialog.shouldDisplay()) return
        log.d("Emit event: ShowNotificationSettingsDialog")
        dialogsRenderer.showDialog(DialogType.ShowNotificationSettingsDialog)
    }

    private suspend fun checkAppRatingCriteria() {
        log.d("Checking app rating dialog criteria...")
        // Suspends while AppRatingHelper decides; only a true result emits ShowAppRatingDialog.
        if (appRatingHelper.checkToLaunch()) {
            log.d("Emit event: ShowAppRatingDialog")
            dialogsRenderer.showDialog(DialogType.ShowAppRatingDialog)
        }
    }

    companion object {
        /**
         * Shared with DialogsRenderer so both classes log under the same tag.
         */
        const val DIALOG_CENTER_TAG = "DialogCenter"
    }
}
