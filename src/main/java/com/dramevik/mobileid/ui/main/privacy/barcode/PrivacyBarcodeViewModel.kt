/*
 * Produces the PDF417 barcode text for one credential under the currently selected privacy context
 * and publishes it through viewState. Construction starts a collector over the selection flow and
 * a listener for update events of this credential, and each matching event restarts that
 * collector. Every selection emits Loading, then the generated barcode with the context title.
 */
package com.dramevik.mobileid.ui.main.privacy.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.events.credentialUpdated
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.documentrenderer.model.PDF417Data
import com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class PrivacyBarcodeViewModel(
    private val credentialId: String,
    private val barcodeGenerator: PDF417Data,
    private val privacyContextSelection: Flow<PrivacyContextItemViewModel>,
    private val credentialAdapter: CredentialsAdapter,
) : ViewModel() {

    private val log by LoggerFactory()

    val viewState: LiveData<ViewState>
        get() = _viewState
    private val _viewState = MutableLiveData<ViewState>()

    /**
     * Holds the running selection collector so loadValues can cancel it, and is null until the
     * first load.
     */
    private var selectionJob: Job? = null

    /**
     * Both coroutines run in viewModelScope, so both are cancelled when the ViewModel is cleared.
     */
    init {
        loadValues()
        registerUpdateListener()
    }

    private fun loadValues(): Job {
        // Cancelling first keeps at most one collector alive, so an old and a new collector cannot
        // interleave their states.
        selectionJob?.cancel()
        return viewModelScope.launch {
            showSelectedContext(credentialId)
        }.also { selectionJob = it }
    }

    private fun registerUpdateListener() = viewModelScope.launch {
        // Refresh the barcode only when this credential is updated
        credentialAdapter.events.credentialUpdated.filter { it.credential.id == credentialId }.collect {
            loadValues()
        }
    }

    private suspend fun showSelectedContext(credentialId: String) {
        withContext(Dispatchers.Main) {
            // This collect suspends for as long as the selection flow keeps emitting. Each update
            // event therefore cancels the running collector before starting a new one over the
            // same flow.
            privacyContextSelection.collect {
                log.d("Update view for context: ${it.id} / ${it.title}")
                _viewState.value = ViewState.Loading
                // Barcode generation runs on the IO dispatcher, off the main thread.
                val barcode = withContext(Dispatchers.IO) { barcodeGenerator.getPdf417Data(credentialId, it.id) }
                _viewState.value = ViewState.DisplayBarcode(barcode, it.title)
            }
        }
    }

    /**
     * Only Loading has isLoading set to true, so observers can check the flag instead of the
     * subtype.
     */
    sealed class ViewState(val isLoading: Boolean) {
        object Loading : ViewState(true)
        class DisplayBarcode(val barcodeBody: String, val contextName: String) : ViewState(false)
    }
}
