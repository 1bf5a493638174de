/*
 * Backs a screen where the user reviews and corrects data read from a permanent resident card.
 * loadDefaultValues fetches the stored document through DocumentDataService, fills the four fields
 * and decodes the first photo into a Bitmap, while isPrimaryButtonEnabled follows those fields as
 * they change. onClick saves the edited metadata, ends the flow and scanning analytics events,
 * then navigates back to the requirements screen; recapture and cancel instead clear the stored
 * files before navigating. Dates are kept in ISO 8601 timestamp form in storage and shown in US
 * medium form, converted in both directions.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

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
import com.dramevik.mobileid.common.utils.getISO8601TimestampFormat
import com.dramevik.mobileid.common.utils.getUSAMediumDateFormat
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.DateConverter
import com.dramevik.mobileid.realid.DateFormatter
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.GenderResolver
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RealIDPermanentResidentCardCompleteDataViewModel(
    resourcesProvider: ResourcesProvider,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {

    private val genderResolver = GenderResolver(resourcesProvider)
    private val _photo = MutableLiveData<Bitmap>()
    private val _loaderVisible = LoaderLiveData()
    private val _dateOfBirth = MutableLiveData<String>()

    val photo: LiveData<Bitmap> get() = _photo
    val loaderVisible: LiveData<Boolean> get() = _loaderVisible
    val dateOfBirth: LiveData<String> get() = _dateOfBirth

    /**
     * Public and mutable so the screen can write user edits straight into them; updateDatabase
     * reads their current values when saving.
     */
    val lastName = MutableLiveData<String>()
    val gender = MutableLiveData<String>()
    val alienNumber = MutableLiveData<String>()

    /**
     * True only when all four fields hold non-empty text, so for example a blank alien number
     * keeps the button disabled until the user fills it in.
     */
    val isPrimaryButtonEnabled = MediatorLiveData<Boolean>().addSources(arrayOf(
        lastName,
        dateOfBirth,
        gender,
        alienNumber,
    )) {
        checkIfValuesAreNotEmpty(it)
    }

    fun onClick() = viewModelScope.launch(Dispatchers.IO) {
        // Without join the analytics end events and navigation could run before saveDocument
        // returns.
        updateDatabase().join()
        realIDAnalyticsEventSender.flow().end(documentInformation.flowName)
        realIDAnalyticsEventSender.documentScanning().end(
            DocumentScanningEvent(
                flowName = documentInformation.flowName,
                documentName = documentInformation.documentName,
            )
        )
        navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
    }

    fun onRecapturePhotoClick() = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
            navigate(NavigationCommand.Back)
        }
    }

    /**
     * Matches onRecapturePhotoClick except for the destination: both clear the stored files, but
     * this one returns to the requirements screen instead of going one step back.
     */
    fun onCancelClick() = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
            navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
        }
    }

    fun loadDefaultValues() = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.run {
            val document = service.getDocument(documentInformation)
            // A key missing from the metadata posts null here, which the button check treats the
            // same as empty text.
            lastName.postValue(document.metadata[LAST_NAME])
            gender.postValue(genderResolver.from(document.metadata[GENDER].orEmpty()))
            alienNumber.postValue(document.metadata[ALIEN_NUMBER])
            // Converts the stored ISO 8601 timestamp into the US medium date shown on screen;
            // updateDatabase applies the reverse conversion with the same two formats.
            _dateOfBirth.postValue(
                DateFormatter.changeFormat(
                    value = document.metadata[DATA_OF_BIRTH].orEmpty(),
                    currentFormat = getISO8601TimestampFormat(),
                    expectedFormat = getUSAMediumDateFormat(),
                )
            )
            // Only the first photo is decoded; with no photos, photo keeps no value.
            if (document.photo.isNotEmpty()) {
                val bytes = document.photo.first().toBase64().decoded().bytes
                _photo.postValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            }
        }
    }

    /**
     * Sets value directly rather than posting, so it must be called on the main thread; the new
     * date also re-evaluates isPrimaryButtonEnabled.
     */
    fun updateDateOfBirth(year: Int, month: Int, dayOfMonth: Int) {
        val millis = DateConverter.getDateFromCalendar(year, month, dayOfMonth)
        _dateOfBirth.value = getUSAMediumDateFormat().format(Date(millis))
    }

    /**
     * updateDatabase launches its own coroutine on the main dispatcher, and onClick waits for the
     * save to finish before ending analytics and navigating back.
     */
    private fun updateDatabase() = viewModelScope.launch {
        _loaderVisible.run {
            // Uses the same keys loadDefaultValues reads, and a null field is saved as an empty
            // string.
            val metadata = mapOf(
                LAST_NAME to (lastName.value.orEmpty()),
                DATA_OF_BIRTH to DateFormatter.changeFormat(
                    dateOfBirth.value.orEmpty(),
                    getUSAMediumDateFormat(),
                    getISO8601TimestampFormat()
                ),
                GENDER to (gender.value.orEmpty()),
                ALIEN_NUMBER to (alienNumber.value.orEmpty()),
            )
            // isDocumentScanningComplete = true marks this as the final save of the document data.
            service.saveDocument(documentInformation, metadata, isDocumentScanningComplete = true)
        }
    }

    /**
     * Returns false at the first null or empty source; an empty array would yield true.
     */
    private fun checkIfValuesAreNotEmpty(list: Array<LiveData<String>>): Boolean {
        list.forEach { value ->
            if (value.value.isNullOrEmpty())
                return false
        }
        return true
    }

    /**
     * These keys both read and write the document metadata map, so changing one breaks loading and
     * saving of that field together.
     */
    companion object {
        private const val GENDER = "Gender"
        private const val ALIEN_NUMBER = "Alien Number"
        private const val LAST_NAME = "Last Name"
        private const val DATA_OF_BIRTH = "Date of Birth"
    }
}
