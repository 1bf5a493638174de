/*
 * Drives a screen where the user confirms the state and gender for a birth certificate, either
 * after scanning it or before photographing it. The isAfterScan flag, fixed at construction, picks
 * the texts, where the starting values come from (the saved document's metadata and photo, or the
 * stored credential data), and what the primary button does. checkIfAfterScan must be called to
 * fill selectedState and selectedGender. onClick then saves both values as document metadata
 * before navigating, and every action runs inside _loaderVisible.run.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.extensions.addSources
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
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.component.StateMapper
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.GenderResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * navigate calls in this class go to the Navigator delegated to a DefaultNavigator instance.
 */
class RealIDBirthCertificateCompleteDataViewModel(
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    private val realIDCredentialViewModel: RealIDCredentialViewModel,
    val isAfterScan: Boolean
) : ViewModel(), Navigator by DefaultNavigator() {

    private val genderResolver = GenderResolver(resourcesProvider)

    /**
     * Written only inside this class and exposed read-only through photo, so the screen can
     * observe it but not set it.
     */
    private val _photo: MutableLiveData<Bitmap> = MutableLiveData()
    private val _loaderVisible: LoaderLiveData = LoaderLiveData()
    val photo: LiveData<Bitmap> = _photo
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    val selectedGender = MutableLiveData<String>()
    val selectedState = MutableLiveData<String>()

    /**
     * These three texts are resolved once during construction and never change, because
     * isAfterScan is a val.
     */
    val title = getTitle(isAfterScan)
    val subtitle = getSubtitle(isAfterScan)
    val primaryButtonText = getPrimaryButtonText(isAfterScan)

    /**
     * Recomputed whenever either source changes and true only when both hold non-empty text. For
     * example, gender "Male" with state "" gives false, and so does a null gender.
     */
    val isPrimaryButtonEnabled = MediatorLiveData<Boolean>().addSources(selectedGender, selectedState) { gender: String?, state: String? ->
        !gender.isNullOrEmpty() && !state.isNullOrEmpty()
    }

    val stateMapper = StateMapper(resourcesProvider)

    /**
     * The metadata is saved before any analytics or navigation, so the next screen sees the stored
     * values.
     */
    fun onClick(): Job = viewModelScope.launch {
        _loaderVisible.run {
            updateDatabase(isAfterScan)
            if (isAfterScan) {
                // Only the after-scan path ends the document-scanning and flow analytics, after
                // which the whole flow returns to the requirements screen.
                realIDAnalyticsEventSender.documentScanning().end(
                    DocumentScanningEvent(
                        documentInformation.flowName,
                        documentInformation.documentName
                    )
                )
                realIDAnalyticsEventSender.flow().end(documentInformation.flowName)

                navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
            } else {
                navigate(
                    NavigationCommand.To(
                        RealIDBirthCertificateCompleteDataFragmentDirections.toTutorialStep(
                            documentInformation
                        )
                    )
                )
            }
        }
    }

    /**
     * Stored files for this document are cleared before leaving, so returning to requirements
     * discards the capture.
     */
    fun onCancelClick(): Job = viewModelScope.launch {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
            navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
        }
    }

    /**
     * Same clearing as cancel, but it goes back to the scan screen so the document can be captured
     * again.
     */
    fun onRecapturePhotoClick(): Job = viewModelScope.launch {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
            navigate(NavigationCommand.BackTo(R.id.realIDScanDocumentFragment))
        }
    }

    /**
     * Until this runs, both selections stay unset and the primary button stays disabled.
     */
    fun checkIfAfterScan(): Job = viewModelScope.launch {
        _loaderVisible.run {
            if (isAfterScan) {
                showPhoto()
                loadSavedValues()
            } else loadDefaultValues()
        }
    }

    /**
     * Runs on the calling coroutine's dispatcher, the viewModelScope main thread, so it sets
     * .value directly. The IO loaders below must use postValue instead.
     */
    private suspend fun loadDefaultValues() {
        with(realIDCredentialViewModel.getRealIDCredentialData()) {
            selectedState.value = stateMapper.getState(jurisdictionId)
            selectedGender.value = genderResolver.from(gender)
        }
    }

    private suspend fun showPhoto() {
        withContext(Dispatchers.IO) {
            service.getDocument(documentInformation).also {
                // Only the first photo is shown. With no photos, _photo keeps no value.
                if (it.photo.isNotEmpty()) {
                    val rawBytes = it.photo.first().toBase64().decoded().bytes
                    // BitmapFactory.decodeByteArray returns null when the bytes are not a
                    // decodable image, and that null is posted.
                    _photo.postValue(BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.count()))
                }
            }
        }
    }

    private suspend fun loadSavedValues() {
        withContext(Dispatchers.IO) {
            with(service.getDocument(documentInformation)) {
                // A missing "Gender" key posts null, which keeps the primary button disabled.
                selectedGender.postValue(metadata["Gender"])
                // A missing "State" key is passed to getState as an empty string.
                selectedState.postValue(stateMapper.getState(metadata["State"] ?: ""))
            }
        }
    }

    private fun getTitle(isAfterScan: Boolean) =
        if (isAfterScan) resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
        else resourcesProvider.getString(R.string.mid_wl_real_id_complete_document_information_title)

    private fun getSubtitle(isAfterScan: Boolean) =
        if (isAfterScan) resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
        else resourcesProvider.getString(R.string.mid_wl_real_id_birth_certificate_complete_document_information_subtitle)

    private fun getPrimaryButtonText(isAfterScan: Boolean) =
        if (isAfterScan) resourcesProvider.getString(R.string.mid_wl_real_id_save) else resourcesProvider.getString(
            R.string.mid_wl_real_id_photograph_document_button
        )

    /**
     * The keys "State" and "Gender" match those read by loadSavedValues. The state is stored in
     * getShortcut form and mapped back with getState when loaded, and an unset selection is saved
     * as "".
     */
    private suspend fun updateDatabase(isAfterScan: Boolean) {
        withContext(Dispatchers.IO) {
            val metadata = linkedMapOf<String, String>().apply {
                put("State", stateMapper.getShortcut(selectedState.value ?: ""))
                put("Gender", selectedGender.value ?: "")
            }
            service.saveDocument(documentInformation, metadata, isAfterScan)
        }
    }
}
