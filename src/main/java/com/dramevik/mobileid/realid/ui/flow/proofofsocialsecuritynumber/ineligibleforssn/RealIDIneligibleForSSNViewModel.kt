/*
 * Completes this flow step on one click by saving the document with a placeholder photo and no
 * field data, ending the flow and document-scanning analytics, then navigating back to the
 * requirements screen. All steps run in order inside one coroutine, so the save finishes before
 * analytics or navigation happen.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn

import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.BitmapConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Navigation comes from the DefaultNavigator delegate, which supplies the navigate call used in
 * onClick.
 */
class RealIDIneligibleForSSNViewModel(
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _isSavingTriggered = LoaderLiveData()
    val isSavingTriggered: LiveData<Boolean> = _isSavingTriggered

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels the chain. updateDatabase suspends
     * until the IO work is done, so the end events and navigation fire only after the save.
     */
    fun onClick() = viewModelScope.launch {
        updateDatabase()
        realIDAnalyticsEventSender.flow().end(documentInformation.flowName)
        realIDAnalyticsEventSender.documentScanning()
            .end(DocumentScanningEvent(documentInformation.flowName, documentInformation.documentName))
        navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
    }

    private suspend fun updateDatabase() {
        // Drawable loading, bitmap conversion and storage calls are moved off the main thread.
        withContext(Dispatchers.IO) {
            _isSavingTriggered.run {
                // Stores a placeholder photo, then saves the document without extracted fields
                resourcesProvider.getDrawable(R.drawable.no_image)?.toBitmap()?.let { bitmap ->
                    service.setPhoto(
                        documentInformation.fileName, BitmapConverter(bitmap).convertAndScale()
                    )
                }
                // Runs even when the drawable or bitmap is null, so the document is saved with or
                // without a photo.
                service.saveDocument(documentInformation, emptyMap(), true)
            }
        }
    }
}
