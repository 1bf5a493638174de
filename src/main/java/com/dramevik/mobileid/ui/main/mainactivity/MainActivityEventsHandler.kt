/*
 * Routes credential and notification events from the SDK to the services that act on them. Render
 * status changes go to the render status service on the IO dispatcher. Updates become a snackbar
 * with the credential's localized name. Cancellations go to the cancellation service, and
 * deletions go to the issuer unenrollment controller along with the NavController. CIBA request
 * notifications open the inbox. init binds the unenrollment controller's navigation observing to a
 * lifecycle owner.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.getFriendlyNameFor
import com.dramevik.mid.sdk.events.CredentialDataEventType
import com.dramevik.mid.sdk.events.EventType
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.credentialslocked.WalletCancellationService
import com.dramevik.mobileid.credentialslocked.WalletRenderStatusChangedService
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.MainFlowIssuerUnenrollmentController
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo
import com.dramevik.mobileid.sdk.api.events.PackageDiff
import com.dramevik.mobileid.ui.inbox.InboxNotificationData
import com.dramevik.mobileid.ui.main.SnackBarController
import com.dramevik.mobileid.ui.main.mainactivity.navigation.MainNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainActivityEventsHandler(
    private val navController: NavController,
    private val inboxNotificationData: InboxNotificationData,
    private val localeFromResources: LocaleFromResources,
    private val mainNavigation: MainNavigation,
    private val walletRenderStatusChangedService: WalletRenderStatusChangedService,
    private val snackBarController: SnackBarController,
    private val walletCancellationService: WalletCancellationService,
    private val mainFlowIssuerUnenrollmentController: MainFlowIssuerUnenrollmentController
) {
    fun init(lifecycleOwner: LifecycleOwner) {
        mainFlowIssuerUnenrollmentController.observeNavigation(lifecycleOwner)
    }

    /**
     * Each event type maps to one handler. MsoUpdate is ignored, and only render status changes
     * switch dispatcher; the other handlers run in the caller's context.
     */
    suspend fun handleEvent(eventType: CredentialDataEventType) {
        when (eventType) {
            is CredentialDataEventType.RenderStatusChange -> onRenderStatusChange(eventType.credential)
            is CredentialDataEventType.Update -> onUpdateEvent(eventType.credential, eventType.packageDiff)
            is CredentialDataEventType.MsoUpdate -> Unit
            is CredentialDataEventType.Cancellation -> onDynamicCancellation(eventType.credentials)
            is CredentialDataEventType.CredentialDeleted -> onCredentialDeleted(eventType.credentials)
        }
    }

    /**
     * Non-CIBA requests are ignored. For CIBA, the notification id is stored before navigating, so
     * the inbox can find the new entry.
     */
    fun onRequestReceived(event: EventType.NotificationEvent.RequestReceived) {
        if (event.isCiba) {
            inboxNotificationData.setNewNotificationId(event.id)
            mainNavigation.toInbox()
        }
    }

    private suspend fun onRenderStatusChange(
        credentialData: CredentialData
    ) = withContext(Dispatchers.IO) {
        walletRenderStatusChangedService.handle(credentialData)
    }

    private suspend fun onDynamicCancellation(
        credentials: List<CredentialData>
    ) = walletCancellationService.handle(credentials)

    private suspend fun onUpdateEvent(
        credential: CredentialData,
        packageDiff: PackageDiff
    ) {
        // The current locale string picks which friendly name of the credential is shown.
        val languageCode = localeFromResources.get().toString()
        val credentialName = credential.getFriendlyNameFor(languageCode)

        snackBarController.showCredentialUpdatedSnackBar(
            credentialName = credentialName,
            packageDiff = packageDiff
        )
    }

    /**
     * Unlike the other handlers this one is public. It hands the NavController over so the
     * controller can navigate after the deletion.
     */
    suspend fun onCredentialDeleted(
        credentials: List<CredentialDeletedInfo>
    ) = mainFlowIssuerUnenrollmentController.handle(credentials, navController)
}
