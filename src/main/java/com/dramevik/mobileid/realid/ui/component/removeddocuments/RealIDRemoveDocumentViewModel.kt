/*
 * Shows the documents already stored for one flow and lets the user remove them one at a time,
 * clear the whole flow, or start another scan flow. The list is read from DocumentDataService as
 * name and number pairs and mapped to RemovedDocument rows in _removedDocuments. The title and
 * button label are derived from that list. Removing an item writes to the service and then reads
 * the list back. Navigation goes through the delegated DefaultNavigator, returning to the
 * requirements screen when the flow is cleared or its last document is removed.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType
import kotlinx.coroutines.launch

class RealIDRemoveDocumentViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val service: DocumentDataService,
    private val flow: String,
    private val flowType: FlowType
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Starts with an empty list, so title and buttonText have values before setupView has loaded
     * anything.
     */
    private val _removedDocuments: MutableLiveData<List<RemovedDocument>> =
        MutableLiveData<List<RemovedDocument>>().startWith(emptyList())
    private val log by LoggerFactory()
    val removedDocuments: LiveData<List<RemovedDocument>> = _removedDocuments
    /**
     * The first document's title: for [(A,1),(B,2)] this gives A, and an empty list gives an empty
     * string.
     */
    val title: LiveData<String> = removedDocuments.map {
        it.getFirstElementTitle()
    }
    val buttonText: LiveData<String> = removedDocuments.map {
        getButtonText(it.count())
    }
    /**
     * A one-shot event raised by onButtonClick; stored documents are deleted only when clearFlow()
     * runs.
     */
    val clearFlow: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()
    /**
     * True only for the name-change flow.
     */
    val enableMultipleScans = flowType == FlowType.PROOF_OF_NAME_CHANGE

    fun onButtonClick() = viewModelScope.launch {
        clearFlow.emit()
    }

    /**
     * Uses postValue, which queues the update onto the main thread.
     */
    fun setupView() = viewModelScope.launch {
        _removedDocuments.postValue(service.getDocumentsNamesAndNumbersFromFlow(flow).map {
            RemovedDocument(it.first, it.second)
        })
    }

    /**
     * Clears the flow's documents in the service before leaving, so the requirements screen does
     * not still show them.
     */
    fun clearFlow() = viewModelScope.launch {
        service.clearFlow(flow)
        navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
    }

    /**
     * position indexes the current list; an out-of-range position throws
     * IndexOutOfBoundsException, which is caught and logged before anything is removed.
     */
    fun removeItem(position: Int) = viewModelScope.launch {
        try {
            // Removal is matched by flow, title and number; the key and scanner type are fixed
            // placeholders here.
            service.removeDocument(
                DocumentInformation(
                    key = "",
                    flowName = flow,
                    documentName = _removedDocuments.value!![position].documentTitle,
                    scannerType = ScannerType.OTHER,
                    documentNumber = _removedDocuments.value!![position].documentNumber
                )
            )
            // Reloads from the service instead of dropping the row locally, so the list matches
            // what is stored; setting value directly works because viewModelScope runs on the main
            // thread.
            _removedDocuments.value = service.getDocumentsNamesAndNumbersFromFlow(flow).map {
                RemovedDocument(it.first, it.second)
            }
            // Once the last document is removed, there is nothing left to show here.
            if (_removedDocuments.value!!.isEmpty()) {
                navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
            }
        } catch (e: IndexOutOfBoundsException) {
            log.e("Delete failure ${e.message}")
        }
    }

    /**
     * Each FlowType opens its own scan flow through the generated fragment directions.
     */
    fun startNewFlow() {
        when (flowType) {
            FlowType.PROOF_OF_IDENTITY -> {
                navigate(NavigationCommand.To(RealIDRemoveDocumentFragmentDirections.toOneProofOfIdentityFlow()))
            }
            FlowType.TWO_PROOFS_OF_RESIDENCY -> {
                navigate(NavigationCommand.To(RealIDRemoveDocumentFragmentDirections.toTwoProofsOfResidencyFlow()))
            }
            FlowType.PROOF_OF_SSN -> {
                navigate(NavigationCommand.To(RealIDRemoveDocumentFragmentDirections.toSocialSecurityNumberFlow()))
            }
            FlowType.PROOF_OF_LEGAL_PRESENCE -> {
                navigate(NavigationCommand.To(RealIDRemoveDocumentFragmentDirections.toLegalPresenceFlow()))
            }
            FlowType.PROOF_OF_NAME_CHANGE -> {
                navigate(NavigationCommand.To(RealIDRemoveDocumentFragmentDirections.toNameChangeFlow()))
            }
        }
    }

    private fun List<RemovedDocument>.getFirstElementTitle(): String = this.firstOrNull()?.documentTitle ?: ""

    /**
     * count is passed twice: once to pick the plural form and once to fill its placeholder.
     */
    private fun getButtonText(count: Int): String =
        resourcesProvider.getQuantityString(R.plurals.mid_wl_real_id_numberOfDocuments, count, count)
}
