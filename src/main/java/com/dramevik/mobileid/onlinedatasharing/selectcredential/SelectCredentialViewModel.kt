/*
 * Loads the credentials that match the pending data-sharing request and shows them as tappable
 * preview cards, so the user can pick one. At construction, a coroutine on the IO dispatcher reads
 * the first notification from the flow. It fetches credentials for that notification's types,
 * drops cancelled and non-renderable ones, and emits a Data state that replaces the initial Empty
 * one. Tapping a card moves to the main dispatcher and navigates to the accept screen with the
 * credential id and the notification id, read again from the same flow. close ends the flow
 * through the delegated navigator.
 */
package com.dramevik.mobileid.onlinedatasharing.selectcredential

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.filterNotCancelledCredentialData
import com.dramevik.mid.issuancerepository.filterRenderCredentialData
import com.dramevik.mid.issuancerepository.getFriendlyNameFor
import com.dramevik.mid.issuancerepository.getSafeDocumentType
import com.dramevik.mobileid.common.credential.CredentialIconProvider
import com.dramevik.mobileid.common.sdk.LocaleFromResources
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.CardViewButtonModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SelectCredentialViewModel(
    private val credentialsAdapter: CredentialsAdapter,
    private val notification: Flow<Notifications.Notification>,

    private val credentialIconProvider: CredentialIconProvider,
    private val localeFromResources: LocaleFromResources
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Starts as Empty so observers have a value before loading finishes; only
     * getEnrolledCredentials replaces it.
     */
    private val _selectCredentialViewState = MutableStateFlow<SelectCredentialViewState>(
        SelectCredentialViewState.Empty
    )

    val selectCredentialViewState = _selectCredentialViewState.asStateFlow()

    init {
        getEnrolledCredentials()
    }

    private fun getEnrolledCredentials(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The locale is read once, so every card label uses the locale current at load time.
            val locale = localeFromResources.get().toString()
            // The pending notification is expected to be an acceptable data sharing request
            val credentials =
                credentialsAdapter.getCredentialsForTypes((notification.first() as Notifications.Acceptable).credentialTypes())
                    .values
                    .toList()
                    .filterNotCancelledCredentialData()
                    .filterRenderCredentialData()

            val previewCards = credentials.map { credential ->
                CardViewButtonModel(
                    icon = credentialIconProvider
                        .getCredentialIcon(credential.attributes.getSafeDocumentType()).image,
                    description = credential.getFriendlyNameFor(locale)
                ) {
                    // The tap handler starts its own coroutine on Main instead of the IO one,
                    // because navigateToAccept suspends while it reads the notification flow.
                    viewModelScope.launch(Dispatchers.Main) {
                        val id = credential.id
                        navigateToAccept(id)
                    }
                }
            }

            _selectCredentialViewState.emit(SelectCredentialViewState.Data(previewCards))
        }
    }

    /**
     * Re-reads the flow's first notification, so the id passed on matches the request the
     * credentials were loaded for.
     */
    private suspend fun navigateToAccept(credentialId: String) {
        navigate(
            SelectCredentialFragmentDirections.toAccept(
                credentialId = credentialId,
                notificationId = notification.first().id
            )
        )
    }

    fun close() {
        navigate(NavigationCommand.FinishFlow)
    }
}
