/*
 * Builds the entries of an inbox credential filter menu: an all-IDs entry followed by one entry
 * per enrolled credential, with the current selection marked. The selection lives in a replaying
 * shared flow seeded with the all-IDs marker. Each entry's onDismiss pushes a new id into that
 * flow, and the collector behind availableCredentials then rebuilds the whole list. The LiveData
 * runs that collector in viewModelScope.
 */
package com.dramevik.mobileid.ui.inbox.selectcredential

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.getSafeDocumentType
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataProvider
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataResources
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialsService
import com.dortavan.eid.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

class InboxSelectCredentialMenuViewModel(
    private val credentialsService: CredentialsService,
    private val credentialDataProvider: CredentialDataProvider,
    private val resourcesProvider: ResourcesProvider,
    private val localeFromResources: LocaleFromResources,
) : ViewModel() {

    companion object {
        /**
         * Sentinel id shared by the all-IDs entry and the initial selection; an enrolled
         * credential whose id equals it would also show as selected.
         */
        const val ALL_IDS_ID: String = "-1"
    }

    /**
     * With replay = 1, the seeding tryEmit is kept with no collector present, and replayCache
     * holds the latest selection for toInboxSelectCredentialItem.
     */
    private val _currentlySelectedCredential = MutableSharedFlow<String>(replay = 1).apply { tryEmit(ALL_IDS_ID) }
    val currentlySelectedCredential: SharedFlow<String> = _currentlySelectedCredential

    val availableCredentials: LiveData<List<InboxSelectCredentialItem>> = liveData(context = viewModelScope.coroutineContext) {
        init { emit(it) }
    }

    // Rebuilds the credential list every time the selection changes and hands it to the emitter.
    private suspend fun init(
        emitter: suspend (List<InboxSelectCredentialItem>) -> Unit
    ) {
        // This collect never completes on its own. Each selection takes only the current snapshot
        // of enrolled credentials, so enrollment changes appear at the next selection.
        _currentlySelectedCredential.collect {
            val enrolledCredentials = credentialsService.enrolledCredentials.first()
            emitter.invoke(
                mutableListOf(prepareAllDocumentsItem(it)).apply {
                    addAll(enrolledCredentials.map { credential -> credential.toInboxSelectCredentialItem() })
                }
            )
        }
    }

    internal fun onDismiss(id: String) {
        // The shared flow does not drop repeated values, so choosing the same id again still
        // rebuilds the list.
        _currentlySelectedCredential.tryEmit(id)
    }

    internal fun prepareAllDocumentsItem(currentlySelectedCredential: String) = InboxSelectCredentialItem(
        id = ALL_IDS_ID,
        data = CredentialDataResources(
            title = resourcesProvider.getString(R.string.mid_wl_inbox_select_credential_all_ids),
            image = resourcesProvider.getDrawable(R.drawable.ic_all_dl)
        ),
        isSelected = currentlySelectedCredential == ALL_IDS_ID,
        onDismiss = ::onDismiss
    )

    /**
     * Selection is read from replayCache, the latest emitted id. The per-credential resource
     * lookup runs on the IO dispatcher.
     */
    internal suspend fun CredentialData.toInboxSelectCredentialItem(): InboxSelectCredentialItem = withContext(Dispatchers.IO) {
        InboxSelectCredentialItem(
            id = id,
            data = credentialDataProvider.getCredentialDataResources(attributes.getSafeDocumentType()),
            isSelected = _currentlySelectedCredential.replayCache.firstOrNull() == id,
            onDismiss = ::onDismiss
        )
    }
}
