/*
 * Turns one stored credential into display rows for a privacy view, one row per attribute key. The
 * suspend factory reads the credential once into DateValues, PersonValues and StatusValues, and
 * the instance only reads those snapshots afterwards. getPrivacyAttribute maps a key to a private
 * builder. Each builder pairs a localized label with a formatted value. Empty text fields fall
 * back to a not-available string, and empty pipe-separated lists fall back to a none string.
 * Status flags either yield a row or the shared empty attribute. The age icon is built from the
 * configured minimum age rather than from a credential field.
 */
package com.dramevik.mobileid.ui.main.credentials.providers

import androidx.annotation.StringRes
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.common.utils.getISO8601DateFormatter
import com.dramevik.mobileid.common.utils.getOtherDateFormatter
import com.dramevik.mobileid.realid.DateFormatter
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyContext
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute.RowPrivacyAttribute
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute.RowPrivacyAttribute.Companion.create
import com.dramevik.mobileid.ui.main.privacy.DateValues
import com.dramevik.mobileid.ui.main.privacy.StatusValues
import com.dramevik.mobileid.ui.main.profile.PersonValues
import com.dortavan.eid.R

import java.util.Locale

/**
 * Holds precomputed value snapshots plus the selected privacy configuration. No builder changes
 * any of them, so repeated getPrivacyAttribute calls for the same key give equal results.
 */
class PrivacyAttributesProvider(
    private val resourcesProvider: ResourcesProvider,
    private val dateValues: DateValues,
    private val personValues: PersonValues,
    private val privacyAssets: PrivacyAssets,
    private val selectedPrivacyConfiguration : PrivacyContext,
    private val statusValues : StatusValues
) {

    companion object {
        /**
         * Must run in a coroutine because it is suspend. The credential's attributes feed both the
         * date and the status snapshots, while the person snapshot takes the whole credential
         * together with the render document. A fresh PrivacyAssets is created for every provider.
         */
        suspend fun create(
            resourcesProvider: ResourcesProvider,
            credential: CredentialData,
            serverTimestampStore: ServerTimestampStore,
            renderDocument: RenderDocument,
            configuration: PrivacyContext
        ): PrivacyAttributesProvider {
            val attributes = credential.attributes
            val dateValues = DateValues.create(attributes, resourcesProvider, serverTimestampStore)
            val personValues = PersonValues.create(credential, renderDocument, resourcesProvider)
            val statusValues = StatusValues.create(attributes)
            return PrivacyAttributesProvider(resourcesProvider, dateValues, personValues, PrivacyAssets(), configuration,statusValues)
        }

        /**
         * These string keys are the inputs that getPrivacyAttribute matches with equals, so they
         * are case-sensitive.
         */
        const val VETERAN = "veteran"
        const val ENHANCED = "enhanced"
        const val REAL_ID = "realId"
        const val LAST_NAME = "lastName"
        const val MIDDLE_NAME = "middleName"
        const val FIRST_NAME = "firstName"
        const val SUFFIX = "suffix"
        const val GENDER = "gender"
        const val HEIGHT = "height"
        const val EYE_COLOR = "eyeColor"
        const val HAIR = "hairColor"
        const val WEIGHT = "weight"
        const val AGE = "ageInYears"
        const val AGE_ICON = "ageIcon"
        const val BIRTH_DATE = "birthDate"
        const val DOCUMENT_TYPE = "documentType"
        const val MEDICAL_ALERT = "medicalAlert"
        const val DOCUMENT_INTERLOCK = "interlockRequired"
        const val NATIONALITY = "nationality"
        const val NATIONALITY_IDENTITY_NUMBER = "nationalIdentityNumber"
        const val PERSONAL_NUMBER = "personalNumber"
        const val PLACE_OF_BIRTH = "placeOfBirth"
        const val PORTRAIT = "portrait"
        const val ADDRESS = "addressComposite"
        const val ADDRESS_LINE_1 = "addressLine1"
        const val ADDRESS_LINE_2 = "addressLine2"
        const val CITY = "city"
        const val STATE = "state"
        const val ZIPCODE = "zipcode"
        const val COUNTRY = "country"
        const val NAME_COMPOSITE = "nameComposite"
        const val EXPIRY_DATE = "expiryDate"
        const val ISSUE_DATE = "issueDate"
        const val DOCUMENT_CLASSES = "documentClasses"
        const val DOCUMENT_NUMBER = "documentNumber"
        const val DOCUMENT_STATUS = "documentStatus"
        const val RESTRICTIONS = "restrictions"
        const val ENDORSEMENTS = "endorsements"
        const val BLOOD_TYPE = "bloodType"
        const val LIMITED_TERM = "limitedTerm"
        const val HEARING_IMPAIRED = "hearingImpaired"
        const val ADVANCED_DIRECTIVE = "advancedDirective"
        const val SEX_OFFENDER = "sexOffender"
        const val NON_DOMICILED = "nonDomiciled"
        const val MODIFIED_LICENSE = "modifiedLicense"
        const val DONOR = "organDonor"
        const val FIRST_ISSUE_DATE_PLACE = "firstIssueDatePlace"
        const val ADVENTURE_LICENSE_CREDENTIALS = "adventureLicenseCredentials"
        const val ENDORSEMENTS_DESCRIPTION = "endorsementDescriptions"
        const val RESTRICTION_DESCRIPTION = "restrictionDescriptions"
    }

    /**
     * Single entry point for callers. A key without a branch here falls to
     * RowPrivacyAttribute.EMPTY_ATTRIBUTE, including some constants declared in the companion.
     * Results are built anew on each call and are not cached.
     */
    fun getPrivacyAttribute(key: String): PrivacyAttribute =
        when (key) {
            LAST_NAME -> getLastName()
            FIRST_NAME -> getFirstName()
            MIDDLE_NAME -> getMiddleName()
            SUFFIX -> getSuffix()
            FIRST_ISSUE_DATE_PLACE -> getFirstIssueDatePlace()
            ISSUE_DATE -> getIssueDate()
            EXPIRY_DATE -> getExpiryDate()
            GENDER -> getGender()
            HEIGHT -> getHeight()
            EYE_COLOR -> getEyeColor()
            HAIR -> getHair()
            WEIGHT -> getWeight()
            AGE -> getAge()
            BIRTH_DATE -> getBirthDate()
            NATIONALITY -> getNationality()
            NATIONALITY_IDENTITY_NUMBER -> getNationalIdentityNumber()
            DOCUMENT_TYPE -> getDocumentType()
            DOCUMENT_STATUS -> getDocumentStatus()
            DOCUMENT_NUMBER -> getDocumentNumber()
            DOCUMENT_CLASSES -> getDocumentClasses()
            ADDRESS -> getAddress()
            ADDRESS_LINE_1 -> getAddressLine1()
            ADDRESS_LINE_2 -> getAddressLine2()
            CITY -> getCity()
            STATE -> getState()
            COUNTRY -> getCountry()
            ZIPCODE -> getPostalCode()
            PERSONAL_NUMBER -> getPersonalNumber()
            PLACE_OF_BIRTH -> getPlaceOfBirth()
            BLOOD_TYPE -> getBloodType()
            NAME_COMPOSITE -> getNameComposite()
            MEDICAL_ALERT -> getMedicalAlert()
            AGE_ICON -> getAgeIcon()
            DOCUMENT_INTERLOCK -> getDocumentInterlock()
            RESTRICTIONS -> getRestrictions()
            ENDORSEMENTS -> getEndorsements()
            LIMITED_TERM -> getLimitedTerm()
            HEARING_IMPAIRED -> getHearingImpaired()
            ADVANCED_DIRECTIVE -> getAdvancedDirective()
            SEX_OFFENDER -> getSexOffender()
            NON_DOMICILED -> getNonDomiciled()
            MODIFIED_LICENSE -> getModifiedLicense()
            ENDORSEMENTS_DESCRIPTION ->getEndorsementsDescriptions()
            RESTRICTION_DESCRIPTION ->getRestrictionsDescriptions()
            ADVENTURE_LICENSE_CREDENTIALS -> getAdventureLicenseCredentials()
            else -> RowPrivacyAttribute.EMPTY_ATTRIBUTE
        }

    /**
     * Reparses the stored ISO-8601 issue date with the app's other formatter and uppercases the
     * result. Unlike most rows, it skips getAttributeValue, so the not-available fallback is not
     * applied to dates.
     */
    private fun getIssueDate(): PrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_label_issue_date),
            DateFormatter.changeFormat(dateValues.issueDate, getISO8601DateFormatter(), getOtherDateFormatter()).uppercase()
        )

    /**
     * Formats the expiry date the same way as the issue date: ISO-8601 in, the other formatter
     * out, then uppercased, with no not-available substitution.
     */
    private fun getExpiryDate(): PrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_label_expiry_date),
            DateFormatter.changeFormat(dateValues.expiryDate, getISO8601DateFormatter(), getOtherDateFormatter()).uppercase()
        )

    /**
     * An empty document number shows the not-available text instead of a blank value.
     */
    private fun getDocumentNumber(): RowPrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_label_document_number),
            getAttributeValue(personValues.documentNumber)
        )

    /**
     * Class codes arrive pipe-separated and are joined with a comma and a space, so "A|B|C"
     * becomes "A, B, C". An empty string shows the none text.
     */
    private fun getDocumentClasses(): RowPrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_label_class),
            formatListedAttributes(personValues.documentClasses, ", ")
        )

    /**
     * Birth date follows the same ISO-8601 to other-format conversion and uppercasing as the issue
     * and expiry dates.
     */
    private fun getBirthDate(): PrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_date_of_birth_label),
            DateFormatter.changeFormat(dateValues.birthDate, getISO8601DateFormatter(), getOtherDateFormatter()).uppercase()
        )

    /**
     * Shows the composite address as stored, with the not-available fallback when it is empty.
     */
    private fun getAddress(): RowPrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_label_address),
            getAttributeValue(personValues.address)
        )

    private fun getWeight(): RowPrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_label_weight),
            getAttributeValue(personValues.weight)
        )

    /**
     * Normalises case before the empty check: "BROWN" is lowercased to "brown", and capitalizing
     * with the root locale then gives "Brown". An empty hair value stays empty and so becomes the
     * not-available text.
     */
    private fun getHair(): PrivacyAttribute =
        create(resourcesProvider.getString(R.string.mid_wl_profile_label_hairs),
            getAttributeValue(personValues.hair.lowercase().capitalize(Locale.ROOT))
        )

    /**
     * Uses the default separator, a single space, so the codes "B|C" display as "B C". Empty input
     * gives the none text rather than not-available.
     */
    private fun getRestrictions(): PrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_label_restriction_codes),
            formatListedAttributes(personValues.restrictions)
        )

    /**
     * Descriptions are pipe-separated like the codes and are space-joined by the same default
     * separator.
     */
    private fun getRestrictionsDescriptions(): PrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_label_restrictions),
            formatListedAttributes(personValues.restrictionsDescriptions)
        )

    private fun getEndorsements(): PrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_view_endorsement_codes),
            formatListedAttributes(personValues.endorsements)
        )

    /**
     * Endorsement descriptions use the same space join and none fallback as the endorsement codes.
     */
    private fun getEndorsementsDescriptions(): PrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_view_endorsement_descriptions),
            formatListedAttributes(personValues.endorsementsDescriptions)
        )

    /**
     * Joined with a comma and a space like document classes, so "X|Y" becomes "X, Y".
     */
    private fun getAdventureLicenseCredentials(): RowPrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_label_adventure_license),
            formatListedAttributes(personValues.adventureLicenseCredentials, ", ")
        )

    private fun getPostalCode(): RowPrivacyAttribute
        = create(resourcesProvider.getString(R.string.mid_wl_profile_label_zipcode), getAttributeValue(personValues.postalCode))

    /**
     * The label is blank and the value joins bothNames and lastName with a space. The visibility
     * flag decides whether the row shows.
     */
    private fun getNameComposite(): PrivacyAttribute {
        val firstName = personValues.bothNames
        val lastName = personValues.lastName
        // The joined string always contains the space, so getAttributeValue never substitutes
        // here. If bothNames is "A B" and lastName is empty, the value is "A B " and visibility is
        // false because only rows with both parts non-empty are visible.
        return create(
            label = String.empty,
            value = getAttributeValue("$firstName $lastName"),
            visibility = firstName.isNotEmpty() && lastName.isNotEmpty()
        )
    }

    /**
     * The configured minimum age may be null and stays null through the safe call. PrivacyAssets
     * picks an icon from the holder's age and that threshold.
     */
    private fun getAgeIcon(): PrivacyAttribute {
        val minAgeRequired = selectedPrivacyConfiguration.minAgeRequired?.toInt()
        val ageAsset = privacyAssets.getRequiredAgeIcon(dateValues.age, minAgeRequired)
        // Visibility follows the asset: a null icon yields an attribute marked invisible instead
        // of the empty attribute.
        return PrivacyAttribute.AgeIconPrivacyAttribute(ageAsset,
            (ageAsset != null))
    }

    /**
     * The age is converted with toString before the empty check, so the fallback applies only if
     * that text is empty.
     */
    private fun getAge(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_label_age), getAttributeValue(dateValues.age.toString()))

    private fun getGender(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_label_gender), getAttributeValue(personValues.gender))

    private fun getHeight(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_label_height), getAttributeValue(personValues.height))

    private fun getEyeColor(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_privacy_iso_eye_colour), getAttributeValue(personValues.eyeColor))

    private fun getNationality(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_label_nationality), getAttributeValue(personValues.nationality))

    /**
     * The fallback runs before uppercasing, so a missing first name shows the not-available text
     * in capitals as well.
     */
    private fun getFirstName(): RowPrivacyAttribute =
        create(resourcesProvider.getString(R.string.mid_wl_profile_first_name_label), getAttributeValue(personValues.firstName).uppercase())

    /**
     * Unlike first and last names, the middle name (secondName) keeps its stored case.
     */
    private fun getMiddleName(): RowPrivacyAttribute =
        create(resourcesProvider.getString(R.string.mid_wl_profile_middle_name_label), getAttributeValue(personValues.secondName))

    /**
     * The last name is uppercased after the fallback, the same as the first name.
     */
    private fun getLastName(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_last_name_label), getAttributeValue(personValues.lastName).uppercase())

    private fun getSuffix(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_label_suffix), getAttributeValue(personValues.suffix))

    /**
     * The fallback runs first, and the resulting text, the not-available string included, then
     * goes through DateFormatter.decimalFormat.
     */
    private fun getNationalIdentityNumber(): RowPrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_national_identity_number_label),
            DateFormatter.decimalFormat(getAttributeValue(personValues.nationalIdentityNumber))
        )

    private fun getFirstIssueDatePlace(): RowPrivacyAttribute = create(
        resourcesProvider.getString(R.string.mid_wl_profile_label_issue_date_and_place)
        , getAttributeValue(personValues.issueDatePlace)
    )

    private fun getPlaceOfBirth(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_label_place_of_birth), getAttributeValue(personValues.placeOfBirth))

    /**
     * Shows the same nationalIdentityNumber field under the same label as
     * getNationalIdentityNumber, but without decimalFormat.
     */
    private fun getPersonalNumber(): RowPrivacyAttribute =
        create(
            resourcesProvider.getString(R.string.mid_wl_profile_national_identity_number_label),
            getAttributeValue(personValues.nationalIdentityNumber)
        )

    private fun getBloodType(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_label_blood_type), getAttributeValue(personValues.bloodType))

    /**
     * Both address lines reuse the generic address label, so the two rows are told apart only by
     * their values.
     */
    private fun getAddressLine1(): RowPrivacyAttribute
    = create(resourcesProvider.getString(R.string.mid_wl_profile_label_address), getAttributeValue(personValues.addressLine1))

    private fun getAddressLine2(): RowPrivacyAttribute
    = create(resourcesProvider.getString(R.string.mid_wl_profile_label_address), getAttributeValue(personValues.addressLine2))

    private fun getCity(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_label_city), getAttributeValue(personValues.city))

    private fun getState(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_label_state), getAttributeValue(personValues.state))

    private fun getCountry(): RowPrivacyAttribute = create(resourcesProvider.getString(R.string.mid_wl_profile_label_country), getAttributeValue(personValues.country))

    private fun getDocumentType(): RowPrivacyAttribute =
        create(resourcesProvider.getString(R.string.mid_wl_profile_label_document_type_simple), getAttributeValue(personValues.documentType))

    private fun getDocumentStatus(): RowPrivacyAttribute =
        create(resourcesProvider.getString(R.string.mid_wl_profile_label_document_status_simple), getAttributeValue(personValues.licenseStatus))

    /**
     * This and the following flag builders delegate to getStatusAttribute, each with its own
     * boolean from StatusValues and its own label resource.
     */
    private fun getLimitedTerm(): PrivacyAttribute =
        getStatusAttribute(statusValues.limitedTermStatus, R.string.mid_wl_privacy_limited_term)

    private fun getMedicalAlert(): PrivacyAttribute
       = getStatusAttribute(statusValues.medicalAlertStatus, R.string.mid_wl_privacy_medical_alert)

    private fun getHearingImpaired(): PrivacyAttribute
        = getStatusAttribute(statusValues.hearingImpairedStatus, R.string.mid_wl_privacy_hearing_impaired)

    private fun getDocumentInterlock(): PrivacyAttribute
        = getStatusAttribute(statusValues.documentInterlockStatus, R.string.mid_wl_privacy_document_interlock)

    private fun getAdvancedDirective(): PrivacyAttribute
        = getStatusAttribute(statusValues.advancedDirectiveStatus, R.string.mid_wl_privacy_advanced_directive)

    private fun getSexOffender(): PrivacyAttribute
        = getStatusAttribute(statusValues.sexOffenderStatus,  R.string.mid_wl_privacy_sex_offender)

    private fun getNonDomiciled(): PrivacyAttribute
        = getStatusAttribute(statusValues.nonDomiciledStatus, R.string.mid_wl_privacy_non_domiciled)

    private fun getModifiedLicense(): PrivacyAttribute
        = getStatusAttribute(statusValues.modifiedLicenseStatus, R.string.mid_wl_privacy_modified_license)

    /**
     * When the flag is set, the value passed is an empty string, so getAttributeValue always fills
     * it with the not-available text; the label carries the meaning. When the flag is clear, the
     * shared empty attribute is returned.
     */
    private fun getStatusAttribute(statusEnabled : Boolean, @StringRes labelId : Int) : PrivacyAttribute =
        if(statusEnabled) create(resourcesProvider.getString(labelId), getAttributeValue(String.empty)) else RowPrivacyAttribute.EMPTY_ATTRIBUTE

    /**
     * Only a zero-length string counts as empty, so a value of spaces alone is shown as is.
     */
    private fun getAttributeValue(value: String): String {
        return if (value.isEmpty()){
            resourcesProvider.getString(R.string.mid_wl_not_available)
        }else value
    }

    /**
     * Splits on every literal pipe character without trimming. "A||B" with a comma-and-space
     * separator becomes "A, , B". The fallback here is the none text, which differs from the
     * not-available text that getAttributeValue uses.
     */
    private fun formatListedAttributes(value: String, replaceWith : String = " ") : String {
        return if (value.isEmpty()){
            resourcesProvider.getString(R.string.mid_wl_profile_none)
        } else
            value.replace("|", replaceWith)
    }
}
