/*
 * Drives a screen where the user enters a last name and social security number, either before
 * photographing the card or after a scan to confirm and save. The isAfterScan flag fixes the
 * title, subtitle and button text at construction, and in checkIfAfterScan it picks whether fields
 * come from the credential data or from the saved document and its photo. onClick stores the
 * fields under the keys "Last Name" and "SSN" and then navigates. Each action runs in
 * viewModelScope inside _loaderVisible.run, and storage work switches to Dispatchers.IO.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.common.extensions.startWith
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
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RealIDSocialSecurityCardCompleteDataViewModel(
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val resourcesProvider: ResourcesProvider,
    private val completeDataInformation: CompleteDataInformation,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    private val realIDCredentialViewModel: RealIDCredentialViewModel,
    val isAfterScan: Boolean
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _photo: MutableLiveData<Bitmap> = MutableLiveData()
    private val _loaderVisible = LoaderLiveData()
    val photo: LiveData<Bitmap> = _photo
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    val name = MutableLiveData<String>()
    /**
     * Length counts every character, so a dashed "123-45-67" (9 characters, 7 digits) still
     * enables the button.
     */
    val socialSecurityNumber = MutableLiveData<String>().startWith("")
    /**
     * These three are worked out once from isAfterScan when the object is built and never change
     * afterwards.
     */
    val title = getTitle(isAfterScan)
    val subtitle = getSubtitle(isAfterScan)
    val primaryButtonText = getPrimaryButtonText(isAfterScan)

    // Enabled once a last name is set and the number has at least 9 characters
    val isPrimaryButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().addSources(
        name, socialSecurityNumber
    ) { lastName, ssn ->
        !lastName.isNullOrEmpty() && !ssn.isNullOrEmpty() &&  (ssn.length >= 9)
    }

    /**
     * The document is saved before navigating, with isScanningComplete equal to isAfterScan. After
     * a scan, the flow analytics event ends, the screen returns to the requirements screen, and
     * the scanning event ends. Before a scan, the screen moves on to the tutorial step for the
     * same document.
     */
    fun onClick() = viewModelScope.launch {
        _loaderVisible.run {
            updateDatabase(isAfterScan)
            if (isAfterScan) {
                realIDAnalyticsEventSender.flow().end(documentInformation.flowName)
                navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
                realIDAnalyticsEventSender.documentScanning()
                    .end(DocumentScanningEvent(documentInformation.flowName, documentInformation.documentName))
            } else {
                navigate(
                    NavigationCommand.To(
                        RealIDSocialSecurityCardCompleteDataFragmentDirections
                            .toTutorialStep(documentInformation)
                    )
                )
            }
        }
    }

    /**
     * Cancel and recapture both clear the document's files. Cancel returns to the requirements
     * screen, while recapture goes back only one step.
     */
    fun onCancelClick() = viewModelScope.launch {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
            navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
        }
    }

    fun onRecapturePhotoClick() = viewModelScope.launch {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
            navigate(NavigationCommand.Back)
        }
    }

    /**
     * The view must call this to fill the fields. Before a scan, only the last name is prefilled
     * from the credential data. After a scan, the saved metadata and photo are loaded.
     */
    fun checkIfAfterScan() = viewModelScope.launch {
        _loaderVisible.run {
            if (!isAfterScan)
                loadDefaultValues()
            else {
                loadSavedValues()
                showPhoto()
            }
        }

    }

    private suspend fun showPhoto() {
        withContext(Dispatchers.IO) {
            val document = service.getDocument(documentInformation)
            // Only the first stored photo is shown. An empty photo list leaves photo unset.
            if (!document.photo.isEmpty()) {
                val photo = document.photo.first().toBase64().decoded().bytes
                // postValue is used because this runs on the IO dispatcher. If BitmapFactory
                // cannot decode the bytes it returns null, and null is what gets posted.
                _photo.postValue(BitmapFactory.decodeByteArray(photo, 0, photo.size))
            }
        }
    }

    private fun getTitle(isAfterScan: Boolean): String {
        return if (isAfterScan) completeDataInformation.titleAfterScanId else completeDataInformation.titleBeforeScanId
    }

    private fun getSubtitle(isAfterScan: Boolean): String {
        return if(isAfterScan) completeDataInformation.subtitleAfterScanId else completeDataInformation.subtitleBeforeScanId
    }

    private fun getPrimaryButtonText(isAfterScan: Boolean): String {
        return if (isAfterScan) resourcesProvider.getString(R.string.mid_wl_real_id_save)
        else resourcesProvider.getString(R.string.mid_wl_real_id_photograph_document_button)
    }

    private suspend fun loadDefaultValues() {
        if (!isAfterScan)
            // This runs on the viewModelScope dispatcher, so value is set directly instead of
            // through postValue.
            name.value = realIDCredentialViewModel.getRealIDCredentialData().lastName
    }

    private suspend fun loadSavedValues() {
            withContext(Dispatchers.IO) {
                val document = service.getDocument(documentInformation)
                // If a key is missing, the lookup gives null and the field is posted empty.
                name.postValue(document.metadata["Last Name"])
                socialSecurityNumber.postValue(document.metadata["SSN"])
            }
    }

    private suspend fun updateDatabase(isScanningComplete: Boolean) {
        withContext(Dispatchers.IO) {
            val metaData = mutableMapOf<String, String>().apply {
                // Both fields are read with !!, so a null name or number throws here before
                // anything is saved. The keys match the ones loadSavedValues reads back.
                this["Last Name"] = name.value!!
                this["SSN"] = socialSecurityNumber.value!!
            }
            service.saveDocument(documentInformation, metaData, isScanningComplete)
        }
    }

}
