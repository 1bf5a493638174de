/*
 * Drives a screen where the user confirms a last name for a name-change document, in one of two
 * modes fixed by isAfterScan. Before a scan, the name is prefilled from the credential data and
 * the primary button saves and opens the tutorial step. After a scan, the saved name and the first
 * stored photo are loaded, and the button saves, ends the analytics events and returns to the
 * requirements screen. The view should call checkIfAfterScan before onClick so that newName holds
 * a value when it is saved.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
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
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealIDNameChangeCompleteDataViewModel(
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val resourcesProvider: ResourcesProvider,
    private val completeDataInformation: CompleteDataInformation,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    private val realIDCredentialViewModel: RealIDCredentialViewModel,
    val isAfterScan: Boolean
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _photo = MutableLiveData<Bitmap>()
    private val _loaderVisible = LoaderLiveData()

    val photo: LiveData<Bitmap> = _photo
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    val newName = MutableLiveData<String>()

    /**
     * These three texts are computed once at construction, so they never change if the mode would
     * differ later.
     */
    val title: String = getTitle(isAfterScan)
    val subtitle: String = getSubtitle(isAfterScan)
    val primaryButtonText: String = getPrimaryButtonText(isAfterScan)

    /**
     * The value is true only for a non-null, non-empty name; until newName is first set, this
     * LiveData emits nothing.
     */
    val isPrimaryButtonEnabled: LiveData<Boolean> = newName.map { !it.isNullOrEmpty() }

    /**
     * The name is saved in both modes, with isAfterScan passed as the scanning-complete flag,
     * before any navigation happens.
     */
    fun onClick() = viewModelScope.launch {
        _loaderVisible.run {
            updateDatabase(isScanningComplete = isAfterScan)

            // The scanning event is ended before the overall flow event, and both end before
            // leaving for the requirements screen.
            if (isAfterScan) {
                realIDAnalyticsEventSender.documentScanning()
                    .end(
                        DocumentScanningEvent(
                            documentInformation.flowName,
                            documentInformation.documentName
                        )
                    )

                realIDAnalyticsEventSender
                    .flow()
                    .end(
                        documentInformation.flowName
                    )

                navigate(
                    NavigationCommand.BackTo(
                        R.id.realIDRequirementsFragment
                    )
                )
            } else {
                navigate(
                    NavigationCommand.To(
                        RealIDNameChangeCompleteDataFragmentDirections.toTutorialStep(documentInformation)
                    )
                )
            }
        }
    }

    /**
     * clearFiles runs in its own coroutine, so navigation happens at once without waiting for the
     * files to be cleared.
     */
    fun onCancelClick() {
        clearFiles()
        navigateBackTo(R.id.realIDRequirementsFragment)
    }

    /**
     * Same clearing as cancel, but steps back only one destination so the photo can be taken
     * again.
     */
    fun onRecapturePhotoClick() {
        clearFiles()
        navigate(NavigationCommand.Back)
    }

    /**
     * loadSavedValues finishes before showPhoto starts, so the name is set before the photo is
     * read and decoded.
     */
    fun checkIfAfterScan() = viewModelScope.launch {
        _loaderVisible.run {
            if (!isAfterScan) {
                loadDefaultValues()
            } else {
                loadSavedValues()
                showPhoto()
            }
        }
    }

    /**
     * Only the first photo entry is used; if the list is empty or any step yields null, _photo
     * keeps its old value. postValue is used because this runs on the IO dispatcher.
     */
    private suspend fun showPhoto(): Unit = withContext(Dispatchers.IO) {
        val photo = service.getDocument(documentInformation)
            .photo
            .takeIf { it.isNotEmpty() }
            ?.first()
            ?.toBase64()
            ?.decoded()
            ?.bytes

        photo?.let {
            _photo.postValue(
                BitmapFactory.decodeByteArray(
                    photo,
                    0,
                    photo.size
                )
            )
        }
    }

    private fun getTitle(isAfterScan: Boolean): String {
        return if (isAfterScan) {
            completeDataInformation.titleAfterScanId
        } else {
            completeDataInformation.titleBeforeScanId
        }
    }

    private fun getSubtitle(isAfterScan: Boolean): String {
        return if (isAfterScan) {
            completeDataInformation.subtitleAfterScanId
        } else {
            completeDataInformation.subtitleBeforeScanId
        }
    }

    private fun getPrimaryButtonText(isAfterScan: Boolean): String {
        return if (isAfterScan) {
            resourcesProvider.getString(R.string.mid_wl_real_id_save)
        } else {
            resourcesProvider.getString(R.string.mid_wl_real_id_photograph_document_button)
        }
    }

    private fun clearFiles() = viewModelScope.launch {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
        }
    }

    private fun navigateBackTo(destinationId: Int) {
        navigate(NavigationCommand.BackTo(destinationId))
    }

    /**
     * Runs on the viewModelScope dispatcher, so newName can be set directly with value.
     */
    private suspend fun loadDefaultValues() {
        if (!isAfterScan) {
            newName.value = realIDCredentialViewModel.getRealIDCredentialData().lastName
        }
    }

    /**
     * The document is read on IO, then the code switches to Main because LiveData.value may only
     * be set there. A missing key sets null, which keeps the primary button disabled.
     */
    private suspend fun loadSavedValues() = withContext(Dispatchers.IO) {
        val document = service.getDocument(documentInformation)

        withContext(Dispatchers.Main) {
            // Name
            newName.value = document.metadata[LAST_NAME_METADATA_KEY]
        }
    }

    /**
     * The metadata map holds only the last name. The !! throws if newName was never set, which is
     * why the button stays disabled until a non-empty name exists.
     */
    private suspend fun updateDatabase(isScanningComplete: Boolean): Unit = withContext(Dispatchers.IO) {
        val metadata = mutableMapOf<String, String>().apply {
            // Name
            put(LAST_NAME_METADATA_KEY, newName.value!!)
        }

        service.saveDocument(
            documentInformation,
            metadata,
            isScanningComplete
        )
    }

    companion object {
        /**
         * The same key is used for writing in updateDatabase and reading in loadSavedValues, so
         * they must match for a saved name to load back.
         */
        const val LAST_NAME_METADATA_KEY = "Last Name"
    }
}
