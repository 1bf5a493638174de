/*
 * Holds the drawn signature for the signature screen and, on save, stores it as the document's
 * photo before moving to the review screen. When the screen opens after a scan, it reloads the
 * stored image. Analytics bracket the step: loadSavedSignature begins the SIGNATURE phase and
 * saveSignature ends it.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RealIDSignatureViewModel(
    private val documentInformation: DocumentInformation,
    private val service: DocumentDataService,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    private val isAfterScan: Boolean
) : ViewModel(),
    Navigator by DefaultNavigator() {

    val signature = MutableLiveData<Signature>()

    /**
     * True only when a signature is set and its bitmap differs from a blank one of the same size;
     * a null signature, as after clearSignature, gives false.
     */
    val isSignatureEmpty: LiveData<Boolean> = signature.map { !(it?.isEmpty() ?: true) }

    val clearSignatureEvent = MutableLiveData<LiveDataEvent<Unit>>()

    fun saveSignature(): Job = viewModelScope.launch(Dispatchers.IO) {
        // With no signature the storage calls are skipped, but the analytics and navigation below
        // still run.
        signature.value?.let { receivedSignature ->
            service.setPhoto(documentInformation.fileName, receivedSignature.toByteArray())
            service.saveDocument(documentInformation, emptyMap(), true)
        }

        realIDAnalyticsEventSender.signature().accept()
        realIDAnalyticsEventSender.phase().end(RealIDPhase.SIGNATURE)

        navigate(
            NavigationCommand.To(RealIDSignatureFragmentDirections.toApplicationReviewFragment())
        )
    }

    fun clearSignature(): Job = viewModelScope.launch {
        signature.value = null
        realIDAnalyticsEventSender.signature().clear()
        clearSignatureEvent.emit()
    }

    fun loadSavedSignature(): Job = viewModelScope.launch(Dispatchers.IO) {
        realIDAnalyticsEventSender.phase().begin(RealIDPhase.SIGNATURE)
        if (isAfterScan) {
            // Only the first stored photo is used, and an empty list leaves signature unchanged;
            // postValue is needed because this runs on the IO dispatcher.
            service.getDocument(documentInformation).photo
                .takeIf { it.isNotEmpty() }
                ?.let { signature.postValue(Signature(it.first())) }
        }
    }

}
