/*
 * Backs a screen where the user reviews and edits passport data taken from a scanned document. On
 * creation it loads the stored document through the service and fills the editable LiveData
 * fields, converting dates from ISO 8601 to the US medium format, and it decodes the first photo
 * off the main thread. Save enablement combines a mediator over the six mandatory fields with, for
 * foreign passports, a mediator over the issuance country and the validated I-94 number. Saving
 * converts the dates back, stores the metadata, ends the analytics events and then navigates back.
 * All navigation is forwarded to a DefaultNavigator.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.getISO8601TimestampFormat
import com.dramevik.mobileid.common.utils.getUSAMediumDateFormat
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.DateFormatter
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.CountryCodeMapper
import com.dramevik.mobileid.realid.validation.ValidableField
import com.dramevik.mobileid.realid.validation.i94.I94FieldValidation
import com.dramevik.mobileid.realid.validation.i94.I94Validator
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isLegalPresenceFlow only affects which document type string is saved for a foreign passport.
 */
internal class RealIDPassportCompleteDataViewModel(
	private val documentInformation: DocumentInformation,
	private val service: DocumentDataService,
	private val resourcesProvider: ResourcesProvider,
	private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
	private val isLegalPresenceFlow: Boolean
) : ViewModel(), Navigator {

	/**
	 * Every Navigator member forwards to this delegate, so its navigationCommands stream is the
	 * one the screen observes.
	 */
	private val delegate: Navigator = DefaultNavigator()

	private val _issuanceCountryShortcut = MutableLiveData<String>().startWith("")
	private val _expirationDate: MutableLiveData<String> = MutableLiveData()
	private val _dateOfBirth = MutableLiveData<String>()
	private val _isForeignPassport = MutableLiveData<Boolean>().startWith(false)
	private val _photo = MutableLiveData<Bitmap>()
	private val _loaderVisible = LoaderLiveData()
	/**
	 * Holds the country name the user picks through setIssuanceCountry; loading fills only the
	 * two-letter shortcut, not this field.
	 */
	private val issuanceCountry = MutableLiveData<String>()

	val lastName = MutableLiveData<String>()
	val firstName = MutableLiveData<String>()
	val gender = MutableLiveData<String>()
	val passportNumber = MutableLiveData<String>()

	/**
	 * Its isValid feeds additionalFieldsFilled, and its fieldContent is saved as the I-94 number
	 * for foreign passports.
	 */
	val arrivalNumber = ValidableField(
		I94FieldValidation(
			resourcesProvider = resourcesProvider,
			i94Validator = I94Validator()
		)
	)

	val expirationDate: LiveData<String> = _expirationDate
	val dateOfBirth: LiveData<String> = _dateOfBirth
	val issuanceCountryShortcut: LiveData<String> = _issuanceCountryShortcut
	val isForeignPassport: LiveData<Boolean> = _isForeignPassport
	val photo: LiveData<Bitmap> = _photo
	val loaderVisible: LiveData<Boolean> = _loaderVisible

	/**
	 * Recomputed from the six field values; true only when every one of them is non-null and
	 * non-empty.
	 */
	private val mandatoryFieldsFilled = MediatorLiveData<Boolean>().addSources(arrayOf(
		lastName,
		firstName,
		gender,
		dateOfBirth,
		passportNumber,
		expirationDate
	)) {
		checkIfValuesAreNotEmpty(it)
	}

	/**
	 * The elvis operator binds tighter than &&, so a null validity counts as false: country
	 * "Canada" with validity null gives false.
	 */
	private val additionalFieldsFilled =
		MediatorLiveData<Boolean>().addSources(issuanceCountry, arrivalNumber.isValid) { country, arrivalNumberValid ->
			country.isNullOrEmpty().not() && arrivalNumberValid ?: false
		}

	private val countryCodeMapper = CountryCodeMapper(resourcesProvider)

	/**
	 * Domestic passports need only the mandatory fields. Foreign ones also need the additional
	 * fields, so foreign with mandatory true and an empty country gives false. map and switchMap
	 * emit only after their source has a value, so this stays unset until both mediators have
	 * emitted.
	 */
	val isSaveEnabled: LiveData<Boolean> =
		isForeignPassport.switchMap { isForeignPassport ->
			mandatoryFieldsFilled.switchMap { mandatoryFilled ->
				additionalFieldsFilled.map { additionalFilled ->
					if (isForeignPassport) {
						mandatoryFilled && additionalFilled
					} else {
						mandatoryFilled
					}
				}
			}
		}

	override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
		get() = delegate.navigationCommands

	init {
		loadDefaultValues()
	}

	fun getIssuanceCountry(): MutableLiveData<String> = issuanceCountry

	fun setIssuanceCountry(value: String) {
		issuanceCountry.value = value
	}

	/**
	 * Calendar months are zero-based, so (1990, 0, 15) is January 15, 1990; the time of day is
	 * kept from the current moment. The result uses the same format that update() parses back.
	 */
	fun updateDateOfBirth(year: Int, month: Int, day: Int) {
		val newDate = Calendar.getInstance().apply {
			set(year, month, day)
		}.time
		_dateOfBirth.value =
			DateFormatter.formatDate(newDate, getUSAMediumDateFormat())
	}

	fun updateExpirationDate(year: Int, month: Int, day: Int) {
		val newDate = Calendar.getInstance().apply {
			set(year, month, day)
		}.time
		_expirationDate.value =
			DateFormatter.formatDate(newDate, getUSAMediumDateFormat())
	}

	/**
	 * update() suspends until the save finishes, so the analytics events end and the screen is
	 * left only after the data is stored.
	 */
	fun onSaveButtonClicked(): Job = viewModelScope.launch {
		update()
		realIDAnalyticsEventSender.documentScanning()
			.end(DocumentScanningEvent(documentInformation.flowName, documentInformation.documentName))
		realIDAnalyticsEventSender.flow().end(documentInformation.flowName)
		navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
	}

	fun onCancelButtonClicked() {
		navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
	}

	/**
	 * Clearing runs in its own coroutine, and the navigation is issued right away without waiting
	 * for it.
	 */
	fun onRecapturePhotoButtonClicked() {
		viewModelScope.launch {
			service.clearFiles(documentInformation)
		}
		navigate(NavigationCommand.BackTo(R.id.realIDScanPassportFragment))
	}

	private fun checkIfValuesAreNotEmpty(values: Array<out LiveData<out String?>>): Boolean =
		values.all { !it.value.isNullOrEmpty() }

	/**
	 * A missing metadata key leaves the matching field null, and a missing date is passed to
	 * changeFormat as an empty string.
	 */
	private fun loadDefaultValues(): Job = viewModelScope.launch {
		_loaderVisible.run {
			val document = service.getDocument(documentInformation)
			firstName.value = document.metadata["First Name"]
			lastName.value = document.metadata["Last Name"]
			gender.value = getGender(document.metadata["Gender"])
			passportNumber.value = document.metadata["Passport Number"]
			_dateOfBirth.value = DateFormatter.changeFormat(
				value = document.metadata["Date of Birth"] ?: "",
				currentFormat = getISO8601TimestampFormat(),
				expectedFormat = getUSAMediumDateFormat()
			)
			_expirationDate.value = DateFormatter.changeFormat(
				value = document.metadata["Expiration Date"] ?: "",
				currentFormat = getISO8601TimestampFormat(),
				expectedFormat = getUSAMediumDateFormat()
			)
			// The same country value drives both the shortcut and the foreign flag. A missing
			// country becomes "", which is not "USA", so the passport is treated as foreign.
			_issuanceCountryShortcut.value =
				countryCodeMapper.getTwoLetterCode(document.metadata["Passport Issuance Country"] ?: "")
			_isForeignPassport.value = isForeignPassport(document.metadata["Passport Issuance Country"] ?: "")
			// Only the first photo is used. Decoding runs on Dispatchers.Default, and the bitmap
			// is then assigned in the launching coroutine's context.
			if (document.photo.isNotEmpty()) {
				_photo.value = withContext(Dispatchers.Default) {
					val image = document.photo.first().toBase64().decoded().bytes
					BitmapFactory.decodeByteArray(image, 0, image.size)
				}
			}
		}
	}

	/**
	 * Dates are turned back from the US medium format into ISO 8601. Empty fields are written as
	 * empty strings rather than left out.
	 */
	private suspend fun update() {
		val documentData = mutableMapOf<String, String>().apply {
			put("First Name", firstName.value.orEmpty())
			put("Last Name", lastName.value.orEmpty())
			put("Gender", gender.value.orEmpty())
			put("Passport Number", passportNumber.value.orEmpty())
			put(
				"Expiration Date",
				DateFormatter.changeFormat(
					value = _expirationDate.value.orEmpty(),
					currentFormat = getUSAMediumDateFormat(),
					expectedFormat = getISO8601TimestampFormat()
				)
			)
			put(
				"Date of Birth",
				DateFormatter.changeFormat(
					value = dateOfBirth.value.orEmpty(),
					currentFormat = getUSAMediumDateFormat(),
					expectedFormat = getISO8601TimestampFormat()
				)
			)
			// A domestic passport omits the I-94 and issuance country keys. The picked country
			// name is stored as its three-letter code.
			if (isForeignPassport.value!!) {
				put("I-94 Number", arrivalNumber.fieldContent.value ?: "")
				put("Passport Issuance Country", countryCodeMapper.getThreeLetterCode(issuanceCountry.value.orEmpty()))
			}
		}
		// The document type is recomputed from the foreign flag so a US/foreign change updates the
		// stored type. The saved document counts as scanned.
		service.saveDocument(
			documentInformation = DocumentInformation.changeDocumentType(
				documentInformation,
				getDocumentType(
					isForeignPassport = isForeignPassport.value ?: false
				)
			),
			metadata = documentData,
			isDocumentScanningComplete = true
		)
	}

	/**
	 * Maps "M" to the first entry of the gender array and "F" to the second. Any other value,
	 * including null, gives "". The save writes back the displayed text, not the code.
	 */
	fun getGender(value: String?): String {
		val genders: Array<String> =
			resourcesProvider.getStringArray(R.array.mid_wl_real_id_genders)
		return when (value) {
			"M" -> genders[0]
			"F" -> genders[1]
			else -> ""
		}
	}

	/**
	 * Only the exact string "USA" counts as domestic; null, "" or "usa" all count as foreign.
	 */
	fun isForeignPassport(value: String?): Boolean = value != "USA"

	/**
	 * The legal presence flag matters only for a foreign passport; a domestic one always maps to
	 * the US passport type.
	 */
	private fun getDocumentType(isForeignPassport: Boolean): String = resourcesProvider.getString(
		when {
			isLegalPresenceFlow && isForeignPassport -> R.string.mid_wl_real_id_document_type_unexpired_foreign_passport
			isForeignPassport -> R.string.mid_wl_real_id_document_type_foreign_passport
			else -> R.string.mid_wl_real_id_document_type_us_passport
		}
	)

	/**
	 * All three navigation overrides pass straight through to the delegate.
	 */
	override fun navigate(directions: NavDirections) = delegate.navigate(directions)

	override fun navigate(command: NavigationCommand) = delegate.navigate(command)

	override fun navigateToUrl(url: String) = delegate.navigateToUrl(url)
}
