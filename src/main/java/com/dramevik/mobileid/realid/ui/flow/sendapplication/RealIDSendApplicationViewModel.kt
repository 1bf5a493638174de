/*
 * Backs the screen where the user confirms sending an application. It builds the list of document
 * titles shown, fires the accept event, navigates, and records analytics for the confirmation and
 * authentication steps. Authentication is opened in onAcceptButtonClick and closed by exactly one
 * of onSuccessfulUnlock or onFailureUnlock. clear wipes the service's stored documents before the
 * flow is finished.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDOperationResult
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RealIDSendApplicationViewModel(
    private val service: DocumentDataService,
    configuration: RealIDConfiguration,
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {
    /**
     * Resolved once, at construction. These titles are always appended after the scanned
     * documents, so they appear even when the service returns nothing.
     */
    private val staticSendDocuments = listOf(
            resourcesProvider.getString(R.string.mid_wl_real_id_driver_license_number),
            resourcesProvider.getString(R.string.mid_wl_real_id_transaction_id_number)
    )
    val dmvLogo = resourcesProvider.getDrawable(R.drawable.dmv_logo)
    val verifyingParty = configuration.verifyingParty
    val verifyingPartyInitials = configuration.verifyingPartyInitials

    private val _scannedDocuments = MutableLiveData<List<RealIDScannedDocument>>().startWith(listOf())
    val scannedDocuments: LiveData<List<RealIDScannedDocument>> = _scannedDocuments

    val acceptButtonClickedEvent = MutableLiveData<LiveDataEvent<Unit>>()

    /**
     * Runs on the IO dispatcher. The returned Job lets callers wait for the list or cancel
     * loading.
     */
    fun loadDocuments(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Each stored document's title comes from DocumentInformation.changeNameForOther,
            // applied to that document's information.
            val scannedDocuments = service.getAllScannedDocuments().map { document ->
                RealIDScannedDocument(
                        documentTitle = DocumentInformation.changeNameForOther(
                            document.documentInformation,
                            resourcesProvider
                        )
                )
            }
            val staticDocuments = staticSendDocuments.map { documentName ->
                RealIDScannedDocument(documentTitle = documentName)
            }
            // postValue is needed because this runs off the main thread. Scanned titles come
            // first, then the fixed ones, so three scanned documents give five entries and none
            // gives two.
            _scannedDocuments.postValue(scannedDocuments + staticDocuments)
        }

    /**
     * The order matters: the confirmation analytics are recorded before the view is signalled, and
     * authentication begins after the signal. Each begin should be matched later by one of the
     * unlock callbacks.
     */
    fun onAcceptButtonClick() {
        realIDAnalyticsEventSender.sendApplication().confirmation().accept()
        acceptButtonClickedEvent.emit()
        realIDAnalyticsEventSender.sendApplication().authentication().begin()
    }

    fun onDeclineButtonClick() {
        realIDAnalyticsEventSender.sendApplication().confirmation().declineDialogShow()
        // Only the decline-dialog analytics are sent here. The dialog's own outcome is recorded
        // elsewhere.
        navigate(NavigationCommand.To(RealIDSendApplicationFragmentDirections.toDeclineDialog()))
    }

    fun clear(): Job =
        viewModelScope.launch {
            service.clear()
            navigate(NavigationCommand.FinishFlow)
        }

    fun onSuccessfulUnlock() {
        // The success path navigates to the data transfer screen first and then ends
        // authentication. The failure path only records the result and stays on this screen.
        navigate(NavigationCommand.To(RealIDSendApplicationFragmentDirections.toDataTransferFragment()))
        realIDAnalyticsEventSender.sendApplication().authentication().end(RealIDOperationResult.SUCCESS)
    }

    fun onFailureUnlock() {
        realIDAnalyticsEventSender.sendApplication().authentication().end(RealIDOperationResult.FAILURE)
    }

}
