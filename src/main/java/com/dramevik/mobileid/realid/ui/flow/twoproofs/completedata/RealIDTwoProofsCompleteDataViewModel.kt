/*
 * Drives a form where the user enters or confirms statement date, address, city, state and zip
 * code for a proof document, either before or after that document is scanned. The isAfterScan flag
 * picks the title, subtitle and button text, which values fill the form and where the primary
 * button leads. Before a scan, address fields come from the credential data; after a scan, they
 * come from metadata saved on the stored document, along with its first photo. checkIfAfterScan
 * fills the fields. onClick writes them back as document metadata, converting the date and state
 * to their stored forms.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.getISO8601TimestampFormat
import com.dramevik.mobileid.common.utils.getUSAMediumDateFormat
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.DateConverter
import com.dramevik.mobileid.realid.DateFormatter
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.component.StateMapper
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Navigation calls such as navigate are delegated to a DefaultNavigator instance.
 */
class RealIDTwoProofsCompleteDataViewModel(
    private val documentInformation: DocumentInformation,
    private val resourcesProvider: ResourcesProvider,
    private val service: DocumentDataService,
    private val completeDataInformation: CompleteDataInformation,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    private val realIDCredentialViewModel: RealIDCredentialViewModel,
    val isAfterScan: Boolean
) : ViewModel(), Navigator by DefaultNavigator() {
    private val _photo = MutableLiveData<Bitmap>()
    private val _loaderVisible = LoaderLiveData()
    private val _statementDate = MutableLiveData<String>()

    val photo: LiveData<Bitmap> = _photo
    val loaderVisible: LiveData<Boolean> = _loaderVisible
    val statementDate: LiveData<String> = _statementDate
    /**
     * These are public and mutable so the view can write user edits into them directly, and each
     * one feeds isPrimaryButtonEnabled.
     */
    val address = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()

    val title = getTitle(isAfterScan)

    val subtitle = getSubtitle(isAfterScan)
    val primaryButtonText = getPrimaryButtonText(isAfterScan)
    /**
     * checkIfValuesAreNotEmpty gives true only when all five values are non-null and non-empty, so
     * a blank zip code alone keeps the button disabled.
     */
    val isPrimaryButtonEnabled = MediatorLiveData<Boolean>().addSources(
        arrayOf(_statementDate, address, city, state, zipCode),
        ::checkIfValuesAreNotEmpty
    )

    val stateMapper = StateMapper(resourcesProvider)

    /**
     * The save runs first, so the metadata is stored before analytics end and navigation happens;
     * isAfterScan is passed on as the scanning-complete flag.
     */
    fun onClick() = viewModelScope.launch {
        updateDatabase(isAfterScan)
        if (isAfterScan) {
            realIDAnalyticsEventSender.documentScanning()
                .end(DocumentScanningEvent(documentInformation.flowName, documentInformation.documentName))
            realIDAnalyticsEventSender.flow().end(documentInformation.flowName)
            navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
        } else {
            navigate(
                NavigationCommand.To(RealIDTwoProofsCompleteDataFragmentDirections.toTutorialStep(documentInformation))
            )
        }
    }

    /**
     * The stored document is removed before returning to the requirements screen.
     */
    fun onCancelClick() = viewModelScope.launch {
        service.removeDocument(documentInformation)
        navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
    }

    /**
     * Stored files are cleared before going back one step, so the photo can be taken again.
     */
    fun onRecapturePhotoClick() = viewModelScope.launch {
        clearFiles()
        navigate(NavigationCommand.Back)
    }

    fun checkIfAfterScan() = viewModelScope.launch {
        _loaderVisible.run {
            // The default path never sets the statement date, so the button stays disabled until
            // the user picks one through updateStatementDate.
            if (!isAfterScan) loadDefaultValues()
            else {
                loadSavedValues()
                showPhoto()
            }
        }
    }

    /**
     * The text is produced with the same USA medium format that updateDatabase parses back into
     * ISO 8601.
     */
    fun updateStatementDate(year: Int, month: Int, dayOfMonth: Int) {
        val inMillis: Long = DateConverter.getDateFromCalendar(year, month, dayOfMonth)
        _statementDate.value = getUSAMediumDateFormat().format(Date(inMillis))
    }

    private fun getTitle(isAfterScan: Boolean): String =
        if (isAfterScan) completeDataInformation.titleAfterScanId else completeDataInformation.titleBeforeScanId

    private fun getSubtitle(isAfterScan: Boolean): String =
        if (isAfterScan) completeDataInformation.subtitleAfterScanId else completeDataInformation.subtitleBeforeScanId

    private fun getPrimaryButtonText(isAfterScan: Boolean): String =
        if (isAfterScan) resourcesProvider.getString(R.string.mid_wl_real_id_save) else resourcesProvider.getString(R.string.mid_wl_real_id_photograph_document_button)

    private fun checkIfValuesAreNotEmpty(list: Array<LiveData<String>>) = list.all { !it.value.isNullOrEmpty() }

    /**
     * The returned Document is ignored by onRecapturePhotoClick.
     */
    private suspend fun clearFiles(): Document? = withContext(Dispatchers.IO) {
        service.clearFiles(documentInformation)
    }

    @VisibleForTesting
    internal suspend fun loadDefaultValues() {
        // This runs in the caller's coroutine context rather than on IO, which is why it assigns
        // value directly instead of posting.
        val realIDCredentialData = realIDCredentialViewModel.getRealIDCredentialData()
        val activeAddress = realIDCredentialData.address
        state.value = stateMapper.getState(realIDCredentialData.jurisdictionId)
        address.value = activeAddress.address
        city.value = activeAddress.city
        zipCode.value = truncateZipcode(activeAddress.zipCode)
    }

    @VisibleForTesting
    internal suspend fun loadSavedValues() {
        // Work runs on the IO dispatcher, so every field is set through postValue. A missing
        // Address or City key posts null, while the other keys fall back to an empty string before
        // conversion.
        withContext(Dispatchers.IO) {
            val document = service.getDocument(documentInformation)
            val metadata = document.metadata
            // Stored dates are ISO 8601 and are shown in USA medium form, the reverse of the
            // conversion in updateDatabase.
            _statementDate.postValue(
                DateFormatter.changeFormat(metadata["Statement Date"] as String? ?: "", getISO8601TimestampFormat(), getUSAMediumDateFormat())
            )
            address.postValue(metadata["Address"] as String?)
            city.postValue(metadata["City"] as String?)
            // The stored shortcut is mapped to the name shown in the form, and updateDatabase maps
            // it back with getShortcut.
            state.postValue(stateMapper.getState((metadata["State"] as String?) ?: ""))
            zipCode.postValue(truncateZipcode((metadata["Postal Code"] as String?) ?: ""))
        }
    }

    /**
     * Only the first five characters are kept: "12345-6789" becomes "12345", while shorter input
     * is unchanged.
     */
    private fun truncateZipcode(zipCode: String) = zipCode.take(ZIPCODE_LENGTH)

    @VisibleForTesting
    internal suspend fun showPhoto() {
        withContext(Dispatchers.IO) {
            val document = service.getDocument(documentInformation)
            // Only the first photo is shown. An empty photo list leaves photo without a value.
            if (!document.photo.isEmpty()) {
                val photoBase64 = document.photo.first().toBase64().decoded()
                val photoBytes = photoBase64.bytes
                _photo.postValue(BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size))
            }
        }
    }

    private suspend fun updateDatabase(isScanningComplete: Boolean) {
        withContext(Dispatchers.IO) {
            // These keys must match the ones read in loadSavedValues, or saved values will not
            // reload after a scan.
            val metadata = mutableMapOf<String, String>()
            metadata["Statement Date"] = DateFormatter.changeFormat(
                _statementDate.value ?: "",
                getUSAMediumDateFormat(),
                getISO8601TimestampFormat()
            )
            metadata["Address"] = address.value ?: ""
            metadata["City"] = city.value ?: ""
            // The state name shown in the form is turned back into its shortcut before it is
            // stored.
            metadata["State"] = stateMapper.getShortcut(state.value ?: "")
            metadata["Postal Code"] = zipCode.value ?: ""
            service.saveDocument(documentInformation, metadata, isScanningComplete)
        }
    }

    private companion object {
        /**
         * The length applied to every zip code, whether it is loaded from credential data or from
         * saved metadata.
         */
        const val ZIPCODE_LENGTH = 5
    }
}
