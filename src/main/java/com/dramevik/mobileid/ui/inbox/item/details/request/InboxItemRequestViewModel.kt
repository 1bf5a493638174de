/*
 * Backs the inbox request details screen. Accepting reads the credential types the notification
 * asks for, keeps the stored credentials that pass filterNotCancelled and routes by their count.
 * Declining hands off to the decline use case, whose success or failure callback opens a declined
 * or fetch error dialog. Both actions run in viewModelScope inside the loader's run block. Every
 * route goes out through the Navigator that is delegated to DefaultNavigator.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.issuancerepository.filterNotCancelled
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.sdk.notifications.Authentication
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.inbox.errors.InboxErrorDialogType
import com.dramevik.mobileid.ui.inbox.item.details.decline.InboxRequestDeclineUseCase
import com.dramevik.mobileid.ui.inbox.item.details.error.missing.MissingRequiredDocumentsData
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.launch

class InboxItemRequestViewModel internal constructor(
    private val notification: Notifications.Notification,
    private val credentialsProvider: CredentialsProvider,
    private val declineUseCase: InboxRequestDeclineUseCase
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _loader = LoaderLiveData()
    val loader: LiveData<Boolean> = _loader

    /**
     * True only when the notification's amrs list includes the Face method.
     */
    fun isFaceUnlockNotification() = notification.amrs().contains(Authentication.Method.Face)

    /**
     * The notification must be Acceptable here, because the cast on the next line fails for any
     * other kind.
     */
    fun accept() = viewModelScope.launch {
        _loader.run {
            checkEligibleCredential(notification as Notifications.Acceptable)
        }
    }

    fun decline() = viewModelScope.launch {
        _loader.run {
            // The method references let the use case pick the destination, so this view model does
            // not check any result itself.
            declineUseCase.decline(
                onSuccess = ::navigateToDeclined,
                onFailure = ::navigateToFetchError
            )
        }
    }


    fun close() {
        navigate(NavigationCommand.FinishFlow)
    }

    /**
     * Chooses the route by the eligible count. With 1 it opens accept with that credential's id.
     * With 3 it opens the selection screen without passing any ids. With 0 it opens the missing
     * documents screen.
     */
    suspend fun checkEligibleCredential(acceptable: Notifications.Acceptable) {
        val credentials = acceptable.credentialTypes()
        // The credential list is passed on as given, with no check for an empty or duplicated type
        // list.
        val eligibleCredentials = credentialsProvider.getCredentials(credentials).filterNotCancelled()
        val credentialCount = eligibleCredentials.count()

        when {
            singleCredential(credentialCount) -> navigateToAccept(eligibleCredentials.first().id)
            manyCredential(credentialCount) -> navigateToSelectCredential()
            else -> {
                // Built only when nothing is eligible, so it lists every requested type as a
                // document type and jurisdiction pair.
                val requiredData = credentials.map {
                    CredentialIdentifier.create(
                        it.documentType,
                        it.jurisdictionId
                    )
                }
                navigateToMissingCredential(MissingRequiredDocumentsData(requiredData))
            }
        }
    }

    private fun navigateToAccept(credentialId: String) {
        navigate(
            InboxItemRequestFragmentDirections.toAccept(
                credentialId = credentialId,
                inboxItemId = notification.id
            )
        )
    }

    private fun navigateToSelectCredential() {
        navigate(InboxItemRequestFragmentDirections.toSelectCredential())
    }

    private fun navigateToMissingCredential(data: MissingRequiredDocumentsData) {
        navigate(
            InboxItemRequestFragmentDirections.toMissingRequiredDocument(
                missingRequiredDocumentsData = data,
                inboxItemId = notification.id
            )
        )
    }

    /**
     * Internal so tests can call it directly. It shares its dialog tag with the fetch error route,
     * so both open under the same tag.
     */
    @VisibleForTesting
    internal fun navigateToDeclined() {
        navigate(
            InboxItemRequestFragmentDirections.toError(
                tag = "inboxItemErrorDialog",
                type = InboxErrorDialogType.DeclinedRequest
            )
        )
    }

    @VisibleForTesting
    internal fun navigateToFetchError() {
        navigate(
            InboxItemRequestFragmentDirections.toError(
                tag = "inboxItemErrorDialog",
                type = InboxErrorDialogType.Fetch()
            )
        )
    }

    /**
     * The two checks do not overlap and cover every count above zero, so the else branch handles
     * zero and below.
     */
    private fun manyCredential(eligibleCredentialCount: Int) = eligibleCredentialCount > 1
    private fun singleCredential(eligibleCredentialCount: Int) = eligibleCredentialCount == 1

    companion object {
        const val CAMERA_ERROR_TAG = "inboxItemRequestCameraPermissionError"
    }
}
