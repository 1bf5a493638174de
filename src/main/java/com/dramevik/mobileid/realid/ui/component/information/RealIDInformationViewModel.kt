/*
 * Supplies the text of an information screen and passes its document data on to the complete-data
 * step. Strings are looked up once, when the view model is built. updateDocumentInformation
 * replaces documentInformation inside a coroutine, and navigate sends whatever value is current
 * when it is called. The returned Job must finish first for the new number to be sent.
 */
package com.dramevik.mobileid.realid.ui.component.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RealIDInformationViewModel(
    titleId: Int,
    subtitleId: Int,
    notesId: Int,
    documentInformation: DocumentInformation,
    resourcesProvider: ResourcesProvider,
    private val documentDataService: DocumentDataService,
) : ViewModel(), Navigator by DefaultNavigator() {

    val title = resourcesProvider.getString(titleId)
    val subtitle = resourcesProvider.getString(subtitleId)
    /**
     * A notes id of 0 means there are no notes: notes becomes an empty string without a lookup,
     * and notesVisibility is false.
     */
    val notes = notesId.takeIf { it != 0 }?.let { resourcesProvider.getString(it) } ?: ""
    val notesVisibility = notesId != 0
    var documentInformation = documentInformation

    fun updateDocumentInformation(): Job = viewModelScope.launch {
        // The next document number follows the last stored one.
        val nextDocumentNumber = documentDataService.getLastDocumentNumber(documentInformation) + 1
        documentInformation = DocumentInformation.updateDocumentNumber(documentInformation, nextDocumentNumber)
    }

    fun navigate() {
        // isAfterScan is left at its default of false.
        navigate(NavigationCommand.To(RealIDInformationFragmentDirections.toCompleteDataFragment(documentInformation)))
    }

}
