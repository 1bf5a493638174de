/*
 * Drives the accepted-documents screen: the list LiveData starts with the configured documents,
 * and checkAcceptedDocumentsStatus asks DocumentDataService whether each one was scanned, sets its
 * label flag and republishes the list. Both startFlow and checkAcceptedDocumentsStatus begin the
 * analytics flow under the configured flow name and then tie each listed document's navigation to
 * the given lifecycle owner. The view-all button navigates to the configured URL through the
 * delegated navigator.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import kotlinx.coroutines.launch

class RealIDAcceptedDocumentsViewModel(
    private val realIDAcceptedDocumentsData: RealIDAcceptedDocumentsData,
    private val service: DocumentDataService,
    private val configuration: RealIDConfiguration,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log by LoggerFactory()
    // Starts with the configured documents before their scan status is known
    private val _acceptedDocuments = MutableLiveData<List<RealIDDocumentButtonViewModel>>().startWith(realIDAcceptedDocumentsData.acceptedDocuments)
    val acceptedDocuments: LiveData<List<RealIDDocumentButtonViewModel>> = _acceptedDocuments

    val title = realIDAcceptedDocumentsData.title
    val subtitle = realIDAcceptedDocumentsData.subtitle

    fun startFlow(lifecycleOwner: LifecycleOwner) {
        realIDAnalyticsEventSender.flow().begin(realIDAcceptedDocumentsData.flowName)
        observeNavigation(lifecycleOwner)
    }

    /**
     * Runs in viewModelScope and returns its Job; documents are checked one after another, and the
     * list is republished only after every flag is set, so observers get one update rather than
     * one per document.
     */
    fun checkAcceptedDocumentsStatus(lifecycleOwner: LifecycleOwner) = viewModelScope.launch {
        realIDAnalyticsEventSender.flow().begin(realIDAcceptedDocumentsData.flowName)
        realIDAcceptedDocumentsData.acceptedDocuments.forEach { document ->
            document.isLabelVisible = service.isDocumentScanned(realIDAcceptedDocumentsData.flowName, document.name)
        }
        // Publishes the same list whose items were changed in place, so observers see the new
        // label flags.
        _acceptedDocuments.value = realIDAcceptedDocumentsData.acceptedDocuments
        observeNavigation(lifecycleOwner)
    }

    private fun observeNavigation(lifecycleOwner: LifecycleOwner) {
        // Uses whatever list is currently published; since the LiveData starts seeded, this works
        // even before any status check.
        _acceptedDocuments.value?.forEach { document ->
            document.observeNavigation(lifecycleOwner)
        }
    }

    fun onClickViewAllDocumentsButton() {
        log.d("RealID View all accepted documents button clicked.")
        navigate(NavigationCommand.ToUrl(configuration.acceptedDocumentsUrl))
    }

}
