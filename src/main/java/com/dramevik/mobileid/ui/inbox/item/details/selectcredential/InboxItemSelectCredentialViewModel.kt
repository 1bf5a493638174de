/*
 * Builds the list of credential buttons shown for an inbox notification and navigates onward when
 * one is tapped. The credentials LiveData runs getButtons on the IO dispatcher. getButtons loads
 * the credentials matching the notification's credential types, drops cancelled ones, and maps
 * each to a button that opens the accept screen. close ends the whole flow.
 */
package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.getSafeDocumentType
import com.dramevik.mid.issuancerepository.filterNotCancelledCredentialData
import com.dramevik.mid.issuancerepository.getFriendlyNameFor
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InboxItemSelectCredentialViewModel(
    private val credentialsAdapter: CredentialsAdapter,
    private val notification: Notifications.Notification,
    private val credentialDataProvider: CredentialDataProvider,
    private val localeFromResources: LocaleFromResources,
) : ViewModel(), Navigator by DefaultNavigator() {
    /**
     * The liveData block starts when the LiveData gets an active observer and emits one list.
     */
    val credentials: LiveData<List<CardViewButtonModel>> =
        liveData(viewModelScope.coroutineContext) {
            emit(getButtons())
        }

    fun close() {
        navigate(NavigationCommand.FinishFlow)
    }

    /**
     * The notification must be Notifications.Acceptable, since the cast below is unchecked and
     * throws otherwise.
     */
    private suspend fun getButtons(): List<CardViewButtonModel> = withContext(Dispatchers.IO) {
        // The locale is read once and used to pick every button's friendly name.
        val locale = localeFromResources.get().toString()

        (notification as Notifications.Acceptable)
            .credentialTypes()
            .let {
                credentialsAdapter.getCredentialsForTypes(it)
            }
            .values
            .toList()
            .filterNotCancelledCredentialData()
            .map {
                // Each button's icon comes from the resources for the credential's document type,
                // read from its attributes.
                val credentialData = credentialDataProvider.getCredentialDataResources(
                    it.attributes.getSafeDocumentType()
                )
                // Each onClick closure captures its own credential, so a tap passes that
                // credential's id.
                CardViewButtonModel(
                    icon = credentialData.image,
                    description = it.getFriendlyNameFor(locale),
                    onClick = { navigateToAccept(it.id) }
                )
            }
    }

    private fun navigateToAccept(credentialId: String) {
        // The accept destination receives both the chosen credential id and this notification's
        // id.
        navigate(InboxItemSelectCredentialFragmentDirections.toAccept(credentialId,  notification.id))
    }

}
