/*
 * Holds the state and actions for a screen where the user confirms or enters a document name, with
 * texts and behavior chosen by isAfterScan. When isAfterScan is true, loadDefaultValues fills the
 * name and photo from the stored document, and the primary button saves the data, ends the
 * scanning and flow analytics, and returns to the requirements screen. When it is false, the
 * primary button saves the name and moves on to the tutorial step. Recapture clears the document's
 * files and goes back; cancel removes the document. All navigation is forwarded to an internal
 * DefaultNavigator, whose commands the screen observes.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealIDOtherCompleteDataViewModel(
    private val documentInformation: DocumentInformation,
    private val service: DocumentDataService,
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    val isAfterScan: Boolean
) : ViewModel(), Navigator {

    /**
     * Navigator members below delegate here, so navigationCommands is the single stream the screen
     * observes.
     */
    private val navigator = DefaultNavigator()

    private val _photo = MutableLiveData<Bitmap>()
    private val _loaderVisible = MutableLiveData<Boolean>()

    /**
     * These texts are resolved once, at construction, from isAfterScan and never change
     * afterwards.
     */
    val title: String = getTitle(isAfterScan)
    val subtitle: String = getSubtitle(isAfterScan)
    val primaryButtonText: String = getPrimaryButtonText(isAfterScan)
    /**
     * This is public and mutable so the name can be written from outside, and
     * isPrimaryButtonEnabled is derived from it.
     */
    val documentName = MutableLiveData<String>()
    val photo: LiveData<Bitmap> get() = _photo
    val loaderVisible: LiveData<Boolean> get() = _loaderVisible
    /**
     * An empty name gives false and "Passport" gives true; nothing is emitted until documentName
     * has a value.
     */
    val isPrimaryButtonEnabled: LiveData<Boolean> = documentName.map {
        it.isNotEmpty()
    }

    /**
     * This does nothing outside the after-scan case, and the loader stays visible from the first
     * post until both the name and the photo are posted.
     */
    fun loadDefaultValues() = viewModelScope.launch(Dispatchers.IO) {
        if (isAfterScan.not()) return@launch
        _loaderVisible.postValue(true)
        val document = service.getDocument(documentInformation)
        // A missing "Document Name" key posts an empty string, so the button stays disabled
        // until a name is entered.
        documentName.postValue(document.metadata["Document Name"] ?: "")
        // Only the first photo is shown, and _photo keeps no value when the list is empty.
        if (document.photo.isNotEmpty()) {
            // The photo is converted to base64 and decoded back into raw bytes, which
            // BitmapFactory turns into the bitmap.
            _photo.postValue(document.photo.first().toBase64().decoded().bytes.let{ bitmap->
                BitmapFactory.decodeByteArray(bitmap, 0, bitmap.size)
            })
        }
        _loaderVisible.postValue(false)
    }

    /**
     * The save runs first, so the name is stored before any analytics are sent or the screen is
     * left.
     */
    fun onClick() = viewModelScope.launch(Dispatchers.IO) {
        updateDatabase(isAfterScan)

        if (isAfterScan) {
            realIDAnalyticsEventSender.documentScanning().end(
                DocumentScanningEvent (
                    documentInformation.flowName,
                    documentInformation.documentName
                    )
            )
            realIDAnalyticsEventSender.flow().end(documentInformation.flowName)
            navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
        } else {
            navigate(NavigationCommand.To(RealIDOtherCompleteDataFragmentDirections.toTutorialStep(documentInformation)))
        }
    }

    /**
     * The stored files are cleared before going back one step to capture again.
     */
    fun onRecapturePhotoClick() = viewModelScope.launch(Dispatchers.IO) {
        service.clearFiles(documentInformation)
        navigate(NavigationCommand.Back)
    }

    /**
     * The whole document is removed, not just its files, before returning to the requirements
     * screen.
     */
    fun onCancelClick() = viewModelScope.launch(Dispatchers.IO) {
        service.removeDocument(documentInformation)
        navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
    }

    /**
     * The saved metadata holds only the "Document Name" entry, and a name that was never set is
     * saved as "".
     */
    private suspend fun updateDatabase(isAfterScan: Boolean) {
        withContext(Dispatchers.IO) {
            val metadata = mutableMapOf<String, String>()
            metadata["Document Name"] = documentName.value ?: ""
            service.saveDocument(documentInformation, metadata, isAfterScan)
        }
    }

    private fun getTitle(isAfterScan: Boolean) = if (isAfterScan) {
        resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
    } else {
        resourcesProvider.getString(R.string.mid_wl_real_id_other_complete_data_title)
    }

    private fun getSubtitle(isAfterScan: Boolean) = if (isAfterScan) {
        resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
    } else {
        resourcesProvider.getString(R.string.mid_wl_real_id_other_complete_data_subtitle)
    }

    private fun getPrimaryButtonText(isAfterScan: Boolean) = if (isAfterScan) {
        resourcesProvider.getString(R.string.mid_wl_real_id_save)
    } else {
        resourcesProvider.getString(R.string.mid_wl_real_id_photograph_document_button)
    }

    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = navigator.navigationCommands

    override fun navigate(directions: NavDirections) = navigator.navigate(directions)

    override fun navigate(command: NavigationCommand) = navigator.navigate(command)

    override fun navigateToUrl(url: String) = navigator.navigateToUrl(url)

}
