package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.dramevik.mobileid.realid.RealIDKeys
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.GenderResolver
import com.dramevik.mobileid.realid.validation.ValidableField
import com.dramevik.mobileid.realid.validation.documentcertificatenumber.DocumentCertificateNumberFieldValidation
import com.dramevik.mobileid.realid.validation.documentcertificatenumber.DocumentCertificateNumberValidator
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Certificate of naturalization data: before the scan the form is prefilled from the credential
 * and leads to the tutorial; after the scan (newRealIdFPE) it shows the saved values and the
 * photo, and saving completes the document.
 */
class RealIDCertificateOfNaturalizationViewModel(
    private val credentialViewModel: RealIDCredentialViewModel,
    private val documentInformation: DocumentInformation,
    newRealIdFPE: Boolean,
    private val realIdService: DocumentDataService,
    resourcesProvider: ResourcesProvider,
    private val eventSender: RealIDAnalyticsEventSender,
) : ViewModel(), Navigator by DefaultNavigator() {

    val isAfterScan = newRealIdFPE

    val title = if (isAfterScan) R.string.mid_wl_real_id_save_document_information_title
    else R.string.mid_wl_real_id_complete_document_information_title
    val subtitle = if (isAfterScan) R.string.mid_wl_real_id_save_document_information_subtitle
    else R.string.mid_wl_real_id_certificate_of_naturalization_info_subtitle
    val primaryButtonName = if (isAfterScan) R.string.mid_wl_real_id_save
    else R.string.mid_wl_real_id_photograph_document_button

    private val genderResolver = GenderResolver(resourcesProvider)
    private val _photo = MutableLiveData<Bitmap>()
    private val _loaderVisible = LoaderLiveData()
    private val _dateOfBirth = MutableLiveData<String>()

    val photo: LiveData<Bitmap> get() = _photo
    val loaderVisible: LiveData<Boolean> get() = _loaderVisible
    val dateOfBirth: LiveData<String> get() = _dateOfBirth

    val lastName = MutableLiveData<String>()
    val gender = MutableLiveData<String>()
    val alienNumber = MutableLiveData<String>()
    val certificateNumber = ValidableField(
        DocumentCertificateNumberFieldValidation(resourcesProvider, DocumentCertificateNumberValidator())
    )

    /**
     * Enabled while every field holds a value and the certificate number is valid.
     */
    val isPrimaryButtonEnabled = MediatorLiveData<Boolean>().apply {
        val update = {
            value = listOf(lastName, _dateOfBirth, gender, alienNumber).none { it.value.isNullOrEmpty() } &&
                certificateNumber.isValid.value == true
        }
        addSource(lastName) { update() }
        addSource(_dateOfBirth) { update() }
        addSource(gender) { update() }
        addSource(alienNumber) { update() }
        addSource(certificateNumber.isValid) { update() }
    }

    fun onClick(): Job = viewModelScope.launch {
        _loaderVisible.run {
            updateDatabase()
            if (isAfterScan) {
                eventSender.documentScanning().end(
                    DocumentScanningEvent(documentInformation.flowName, documentInformation.documentName)
                )
                eventSender.flow().end(documentInformation.flowName)
                navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
            } else {
                navigate(
                    NavigationCommand.To(
                        RealIDCertificateOfNaturalizationFragmentDirections.toTutorialStep(documentInformation)
                    )
                )
            }
        }
    }

    fun onCancelClick(): Job = viewModelScope.launch {
        _loaderVisible.run {
            realIdService.clearFiles(documentInformation)
            navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
        }
    }

    fun onRecapturePhotoClick(): Job = viewModelScope.launch {
        _loaderVisible.run {
            realIdService.clearFiles(documentInformation)
            navigate(NavigationCommand.BackTo(R.id.realIDScanDocumentFragment))
        }
    }

    /**
     * After the scan the saved metadata and photo are shown; before it the last name and gender
     * come from the credential.
     */
    fun loadSavedValues(): Job = viewModelScope.launch {
        _loaderVisible.run {
            if (isAfterScan) {
                val document = withContext(Dispatchers.IO) { realIdService.getDocument(documentInformation) }
                with(document.metadata) {
                    lastName.value = get(RealIDKeys.LAST_NAME)
                    gender.value = get(RealIDKeys.GENDER)
                    alienNumber.value = get(RealIDKeys.ALIEN_NUMBER)
                    certificateNumber.fieldContent.value = get(RealIDKeys.CERTIFICATE_NUMBER)
                    _dateOfBirth.value = DateFormatter.changeFormat(
                        get(RealIDKeys.DATE_OF_BIRTH).orEmpty(),
                        getISO8601TimestampFormat(),
                        getUSAMediumDateFormat(),
                    )
                }
                if (document.photo.isNotEmpty()) {
                    val bytes = document.photo.first().toBase64().decoded().bytes
                    _photo.value = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
            } else {
                val credential = credentialViewModel.getRealIDCredentialData()
                lastName.value = credential.lastName
                gender.value = genderResolver.from(credential.gender)
            }
        }
    }

    fun updateDateOfBirth(year: Int, month: Int, dayOfMonth: Int) {
        val millis = DateConverter.getDateFromCalendar(year, month, dayOfMonth)
        _dateOfBirth.value = getUSAMediumDateFormat().format(Date(millis))
    }

    private suspend fun updateDatabase() {
        withContext(Dispatchers.IO) {
            val metadata = mapOf(
                RealIDKeys.LAST_NAME to lastName.value.orEmpty(),
                RealIDKeys.DATE_OF_BIRTH to DateFormatter.changeFormat(
                    _dateOfBirth.value.orEmpty(),
                    getUSAMediumDateFormat(),
                    getISO8601TimestampFormat(),
                ),
                RealIDKeys.GENDER to gender.value.orEmpty(),
                RealIDKeys.ALIEN_NUMBER to alienNumber.value.orEmpty(),
                RealIDKeys.CERTIFICATE_NUMBER to certificateNumber.fieldContent.value.orEmpty(),
            )
            realIdService.saveDocument(documentInformation, metadata, isAfterScan)
        }
    }
}
