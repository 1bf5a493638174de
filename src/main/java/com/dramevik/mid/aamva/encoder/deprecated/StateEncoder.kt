/*
 * Base class for per-state AAMVA barcode encoders. createStateEncoder picks a subclass by issuer
 * name. getEncodedData then initialises AAMVAEncoder with that subclass's version, jurisdiction
 * and document type, runs the subclass encode(), and returns the encoder's output. getDefaultValue
 * turns personalInfoMap entries into standard element values and uses the DO_NOT_ENCODE sentinel
 * for optional fields that should be omitted. addElement consults includeTagForPrivacyMode and
 * getRedactedValue to mask elements the chosen PrivacyMode does not reveal, and picks the subfile
 * from the Z prefix and isDriverLicense.
 */
package com.dramevik.mid.aamva.encoder.deprecated

import android.util.Log
import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.aamva.SubfileType
import com.dramevik.aamva.Version
import com.dramevik.mid.aamva.encoder.common.getAamvaDateString
import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import com.dramevik.mid.aamva.encoder.common.getFormattedCodes
import com.dramevik.mid.aamva.encoder.common.getStringVal
import com.dramevik.mid.aamva.encoder.common.totalInches
import com.dramevik.mid.aamva.encoder.common.weightInLbs
import com.dramevik.mid.aamva.encoder.enums.AAMVATags
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.aamva.encoder.enums.RealIDCompliancy
import kotlin.math.roundToInt

internal const val LOGTAG = "AAMVA_STATE_ENCODER"

/**
 * The issuer is matched as an exact string. Any other name, including a different casing of a
 * listed state, yields an Oklahoma encoder.
 */
internal fun createStateEncoder(issuer: String, aamvaEncoder: AAMVAEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode) = when (issuer) {
    "Delaware" -> Delaware(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode)
    "Iowa" -> Iowa(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode)
    "Oklahoma" -> Oklahoma(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode)
    else -> Oklahoma(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) // unknown issuers fall back to Oklahoma
}

/**
 * Subclasses write only through addElement, which owns the masking and subfile choice.
 * personalInfoMap is public so subclass value mappings can read their own keys.
 */
abstract class StateEncoder(
    private val aamvaEncoder: AAMVAEncoder,
    private val isDriverLicense: Boolean,
    val personalInfoMap: Map<String, String>,
    private val privacyMode: PrivacyMode
) {

    abstract val aamvaVersion: Version

    abstract val jurisdictionCode: String

    abstract fun encode()

    /**
     * initVersion must run before encode(), because encode() immediately adds elements to the same
     * encoder. Exceptions from the encoder propagate to the caller.
     */
    @Throws(Exception::class)
    fun getEncodedData(): String {
        Log.d(
            "AAMVA_STATE_ENCODER",
            "AAMVA init Encoder version: $aamvaVersion jurisdiction code: $jurisdictionCode" +
                " DL: $isDriverLicense"
        )
        aamvaEncoder.initVersion(aamvaVersion, jurisdictionCode, isDriverLicense)

        encode()
        return aamvaEncoder.getEncodedData().also {
            Log.d(
                "AAMVA_STATE_ENCODER",
                "AAMVA encoded data for $jurisdictionCode, privacy mode $privacyMode, length ${it.length}"
            )
        }
    }

    /**
     * Base height format as total inches in three digits: 69.6 rounds to 70, giving "070 IN".
     */
    private fun getAamvaFormattedHeight(): String {
        val totalInches = personalInfoMap.totalInches
        return String.format("%03d IN", totalInches.roundToInt())
    }

    /**
     * The formatted codes are trimmed; a blank result becomes "NONE", otherwise the first 6
     * characters are kept. Restriction and endorsement codes below follow the same rule with
     * limits of 12 and 5.
     */
    private fun getStrippedClassCodes(): String {
        val f = personalInfoMap.getFormattedCodes("documentClasses", "", "")
        return getValueOrNone(f, 6)
    }

    private fun getStrippedRestrictionCodes(): String {
        return getValueOrNone(personalInfoMap.getFormattedCodes("restrictions", "", ""), 12)
    }

    private fun getStrippedEndorsementCodes(): String {
        return getValueOrNone(personalInfoMap.getFormattedCodes("endorsements", "", ""), 5)
    }

    /**
     * Compares the untrimmed length with the limit: shorter gives "N", longer gives "T", exactly
     * equal gives "U". With a limit of 40, a 45-character last name gives "T", while
     * getValueOrNone keeps only its first 40 trimmed characters.
     */
    private fun getTruncationFlag(key: String, limit: Int) : String {
        val length = personalInfoMap.getStringVal(key).length
        return when{
            length < limit -> "N"
            length > limit -> "T"
            else -> "U"
        }
    }

    fun String.isJurisdictionSpecificTag(): Boolean {
        return this.startsWith("Z")
    }

    /**
     * When the mode hides the tag, the value is replaced by getRedactedValue. A debug line is
     * logged if masking returned a non-blank value unchanged.
     */
    fun addElement(code: String, unmaskedValue: String) {
        val includeTag = includeTagForPrivacyMode(privacyMode, code)
        val isJurisdictionSpecific = code.isJurisdictionSpecificTag()

        val value = if (!includeTag) {
            getRedactedValue(code, unmaskedValue).also {
                if (!unmaskedValue.isBlank() && it == unmaskedValue) {
                    Log.d(
                        "AAMVA_STATE_ENCODER",
                        "AAMVA need to redact $code per privacy mode logic"
                    )
                }
            }
        } else unmaskedValue
        // Z-prefixed codes go to the jurisdiction subfile; all others go to the license or
        // identification subfile depending on isDriverLicense.
        val subfileType = if (isJurisdictionSpecific) {
            SubfileType.SUBFILETYPE_Jurisdiction
        } else {
            if (isDriverLicense) SubfileType.SUBFILETYPE_License
            else SubfileType.SUBFILETYPE_Identification
        }
        // Only jurisdiction codes lose their first two characters, for example "ZOA" becomes "A";
        // standard codes are passed whole.
        val elementName = if (isJurisdictionSpecific) code.substring(2) else code
        var logStr = "adding tag $code ($elementName) - $subfileType"
        if (value != unmaskedValue) {
            logStr += " (redacted)"
        }
        Log.d("AAMVA_STATE_ENCODER", "AAMVA $logStr")
        aamvaEncoder.addDataElement(
            elementName, subfileType, value, true
        )
    }

    /**
     * Trims first, so whitespace-only input counts as empty and becomes "NONE". Otherwise the
     * result is cut to at most n characters, for example " Smith " with n = 3 gives "Smi".
     */
    private fun getValueOrNone(inString : String, n : Int) : String {
        val s = inString.trim()
        return if(s.isEmpty()) "NONE" else s.take(n)
    }

    abstract fun conditionallyAddElement(tag : AAMVATags)

    /**
     * Exhaustive over AAMVATags, so adding a tag requires a branch here. Optional fields return
     * DO_NOT_ENCODE when their source is empty or false; required text fields use getValueOrNone
     * and so fall back to "NONE".
     */
    fun getDefaultValue(tag: AAMVATags): String {
        return when (tag) {
            AAMVATags.REVISION_DATE -> {
                val s = personalInfoMap.getAamvaDateString("revisionDate")
                if (s.isEmpty()) DO_NOT_ENCODE else s
            }

            AAMVATags.DOCUMENT_ID -> {
                getValueOrNone(getStrippedDocumentId(personalInfoMap), 25)
            }

            AAMVATags.CLASS_CODE -> getStrippedClassCodes()

            AAMVATags.RESTRICTION_CODES -> {
                getStrippedRestrictionCodes()
            }

            AAMVATags.ENDORSEMENT_CODES -> getStrippedEndorsementCodes()

            AAMVATags.EXPIRATION_DATE -> {
                personalInfoMap.getAamvaDateString("expireDate")
            }

            AAMVATags.LAST_NAME -> getValueOrNone(personalInfoMap.getStringVal("lastName1"), 40)

            AAMVATags.FIRST_NAME -> getValueOrNone(personalInfoMap.getStringVal("firstName1"), 40)

            AAMVATags.MIDDLE_NAME -> getValueOrNone(personalInfoMap.getStringVal("secondName1"), 40)

            AAMVATags.ISSUE_DATE -> {
                personalInfoMap.getAamvaDateString("issueDate")
            }

            AAMVATags.BIRTH_DATE -> {
                personalInfoMap.getAamvaDateString("birthDate")
            }

            AAMVATags.GENDER -> {
                val gender = personalInfoMap.getStringVal("gender")
                if (gender == "M") "1" else if (gender == "F") "2" else "9"
            }

            AAMVATags.HAIR_COLOR -> {
                DO_NOT_ENCODE
            }

            AAMVATags.EYE_COLOR -> {
                getValueOrNone(personalInfoMap.getStringVal("eyeColor"), 3)
            }

            AAMVATags.HEIGHT -> {
                getAamvaFormattedHeight()
            }

            AAMVATags.STREET1 -> {
                getValueOrNone(personalInfoMap.getStringVal("address1"), 35)
            }

            AAMVATags.STREET2 -> {
                val s = personalInfoMap.getStringVal("address2")
                if (s.isEmpty()) DO_NOT_ENCODE else getValueOrNone(s, 35)
            }

            AAMVATags.CITY -> {
                getValueOrNone(personalInfoMap.getStringVal("city"), 20)
            }

            AAMVATags.STATE -> {
                jurisdictionCode
            }

            // Non-digits are stripped, the result is right-padded to 9 with spaces, those spaces
            // become zeros, and it is padded to 11 with spaces. "73102" becomes "731020000  ", and
            // an empty code becomes "000000000  ". Neither padding step truncates, so more than 9
            // digits pass through at full length.
            AAMVATags.POSTAL_CODE -> {
                getStrippedPostalCode(personalInfoMap)
                    .padWithSpaces(9)
                    .replace(' ', '0')
                    .padWithSpaces(11) // 11 is a trailing spaces to represent ZIP field expanded to 11 characters
            }

            AAMVATags.INVENTORY_CONTROL_NUMBER -> {
                val s = personalInfoMap.getStringVal("inventoryControlNumber")
                if (s.isEmpty()) DO_NOT_ENCODE else getValueOrNone(s, 25)
            }

            AAMVATags.COUNTRY -> {
                "USA"
            }

            AAMVATags.LAST_NAME_TRUNCATION_CODE -> {
                getTruncationFlag("lastName1", 40)
            }

            AAMVATags.FIRST_NAME_TRUNCATION_CODE -> {
                getTruncationFlag("firstName1", 40)
            }

            AAMVATags.MIDDLE_NAME_TRUNCATION_CODE -> {
                getTruncationFlag("secondName1", 40)
            }

            // Only NOT_SUPPLIED omits the element; every other compliance value is written as its
            // aamvaEncoding.
            AAMVATags.REAL_ID_COMPLIANCE -> {
                val seedVal = personalInfoMap.getStringVal("realId")
                RealIDCompliancy.populateFromSeed(seedVal).let { rval ->
                    when (rval) {
                        RealIDCompliancy.NOT_SUPPLIED -> DO_NOT_ENCODE
                        else -> {
                            rval.aamvaEncoding
                        }
                    }
                }
            }

            AAMVATags.NAME_SUFFIX -> {
                val s = personalInfoMap.getStringVal("suffix")
                if (s.isEmpty()) DO_NOT_ENCODE else getValueOrNone(s, 5)
            }

            AAMVATags.HAZMAT_EXPIRATION_DATE -> {
                val s = personalInfoMap.getAamvaDateString("hazMatExpirationDate")
                if (s.isEmpty()) DO_NOT_ENCODE else s
            }

            // A weight that rounds to zero or below is omitted: 0.4 rounds to 0 and is skipped,
            // while 180.6 gives "181".
            AAMVATags.WEIGHT_LBS -> {
                val weightInLbs = personalInfoMap.weightInLbs
                val weightInLbsRounded = weightInLbs.roundToInt()
                if (weightInLbsRounded > 0) {
                    "$weightInLbsRounded"
                } else {
                    DO_NOT_ENCODE
                }
            }

            // Both the under-21 and under-18 dates are derived from birthDate, with 21 or 18
            // passed to the date helper. Each is omitted whenever "is21" is true or the helper
            // returns empty; the under-18 branch also checks "is21".
            AAMVATags.UNDER_21_DATE ->{
                val is21 = personalInfoMap.getBooleanVal("is21")
                val s = personalInfoMap.getAamvaDateString("birthDate", 21)
                if(is21 || s.isEmpty()){
                    DO_NOT_ENCODE
                } else s
            }

            AAMVATags.UNDER_18_DATE ->{
                val is21 = personalInfoMap.getBooleanVal("is21")
                val s = personalInfoMap.getAamvaDateString("birthDate", 18)
                if(is21 || s.isEmpty()){
                    DO_NOT_ENCODE
                } else s
            }

            AAMVATags.ORGAN_DONOR -> {
                if (personalInfoMap.getBooleanVal("donor")) "1" else DO_NOT_ENCODE
            }

            AAMVATags.VETERAN -> {
                if (personalInfoMap.getBooleanVal("veteran")) "1" else DO_NOT_ENCODE
            }

            AAMVATags.LIMITED_DURATION -> {
                if (personalInfoMap.getBooleanVal("limitedTerm")) "1" else DO_NOT_ENCODE
            }

            AAMVATags.DOCUMENT_DISCRIMINATOR -> {
                getValueOrNone(personalInfoMap.getStringVal("documentDiscriminator"), 25)
            }

            // UNKNOWN yields an empty string rather than the sentinel, so callers that filter on
            // DO_NOT_ENCODE will still add it with an empty value.
            AAMVATags.UNKNOWN -> {
                ""
            }
        }
    }

    /**
     * Left-justifies and pads on the right to at least toLength; a longer string is returned
     * unchanged, never cut.
     */
    private fun String.padWithSpaces(toLength: Int): String {
        return String.format("%1\$-${toLength}s", this)
    }

    /**
     * Replaces only digits with '0', so length and separators stay: "509" becomes "000".
     */
    private fun String.redactNum(): String {
        return this.replace("[0-9]".toRegex(), "0")
    }

    /**
     * Letters and digits both become '0'; dashes, spaces and other symbols are kept in place.
     */
    private fun String.redactAlphaNum(): String {
        return this.replace("[0-9a-zA-Z]".toRegex(), "0")
    }

    private fun getStrippedDocumentId(inMap: Map<String, String>): String {
        val documentId = inMap.getStringVal("documentId")
        // find any dash and strip it
        return documentId.replace("-".toRegex(), "")
    }

    private fun getStrippedPostalCode(inMap: Map<String, String>): String {
        val postalCode = inMap.getStringVal("postalCode")
        // strip every non-digit character
        return postalCode.replace("\\D".toRegex(), "")
    }

    /**
     * FULL_INFO reveals everything. In other modes, name, age and common tags, plus any code the
     * subclass marks as not redactable, are always shown. Beyond those, AIRPORT adds address tags
     * and issue and expiration dates. RENT_CAR adds the dates, DOCUMENT_ID, POSTAL_CODE and
     * RESTRICTION_CODES. STATE_SERVICES adds DOCUMENT_ID and EXPIRATION_DATE. Any other mode adds
     * nothing.
     */
    private fun includeTagForPrivacyMode(mode: PrivacyMode, code: String): Boolean {
        val standardRule = when {
            mode == PrivacyMode.FULL_INFO -> true
            else -> false
        }
        if (standardRule) return true

        val aamvaTag = AAMVATags.fromCode(code)

        if (isNameRelated(aamvaTag)) return true
        if (isAgeRelated(aamvaTag)) return true
        if (isCommon(aamvaTag)) return true
        if (code.isNotRedactable()) return true

        return when (mode) {
            PrivacyMode.FULL_INFO -> true

            PrivacyMode.AIRPORT -> {
                if (isAddressRelated(aamvaTag)) return true
                when (aamvaTag) {
                    AAMVATags.ISSUE_DATE,
                    AAMVATags.EXPIRATION_DATE -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            PrivacyMode.RENT_CAR -> {
                when (aamvaTag) {
                    AAMVATags.ISSUE_DATE,
                    AAMVATags.EXPIRATION_DATE,
                    AAMVATags.DOCUMENT_ID,
                    AAMVATags.POSTAL_CODE,
                    AAMVATags.RESTRICTION_CODES
                    -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            PrivacyMode.STATE_SERVICES -> {
                when (aamvaTag) {
                    AAMVATags.DOCUMENT_ID,
                    AAMVATags.EXPIRATION_DATE
                    -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            else -> false
        }
    }

    abstract fun String.isDonorTag() : Boolean

    private fun isNameRelated(tag: AAMVATags): Boolean {
        return when (tag) {
            AAMVATags.FIRST_NAME,
            AAMVATags.MIDDLE_NAME,
            AAMVATags.LAST_NAME,
            AAMVATags.NAME_SUFFIX,
            AAMVATags.LAST_NAME_TRUNCATION_CODE,
            AAMVATags.FIRST_NAME_TRUNCATION_CODE,
            AAMVATags.MIDDLE_NAME_TRUNCATION_CODE
            -> {
                true
            }

            else -> false
        }
    }

    private fun isAddressRelated(tag: AAMVATags): Boolean {
        return when (tag) {
            AAMVATags.STREET1,
            AAMVATags.STREET2,
            AAMVATags.CITY,
            AAMVATags.POSTAL_CODE,
            AAMVATags.STATE,
            AAMVATags.COUNTRY
            -> {
                true
            }

            else -> false
        }
    }

    private fun isCommon(tag: AAMVATags): Boolean {
        return when (tag) {
            AAMVATags.CLASS_CODE,
            AAMVATags.REAL_ID_COMPLIANCE,
            AAMVATags.ORGAN_DONOR,
            AAMVATags.VETERAN,
            -> {
                true
            }

            else -> false
        }
    }

    private fun isAgeRelated(tag: AAMVATags): Boolean {
        return when (tag) {
            AAMVATags.BIRTH_DATE,
            AAMVATags.UNDER_18_DATE,
            AAMVATags.UNDER_21_DATE
            -> {
                true
            }

            else -> false
        }
    }

    private fun isJurisdictionRelated(tag: AAMVATags): Boolean {
        return when (tag) {
            AAMVATags.STATE,
            AAMVATags.COUNTRY
            -> {
                true
            }

            else -> false
        }
    }

    abstract fun String.isNotRedactable() : Boolean
    /**
     * Masking keeps the field's shape where the code allows. Height, weight, postal code and
     * gender keep their length with digits zeroed, so "731020000  " becomes "000000000  ". The
     * document id has its letters and digits zeroed, issue and expiration dates become MASK_DATE,
     * and birth date and any unlisted tag become "X", with a debug log for unlisted tags.
     */
    open fun getRedactedValue(code: String, unmaskedValue: String): String {
        val isJurisdictionSpecific = code.isJurisdictionSpecificTag()

        return if (isJurisdictionSpecific) MASK_CHAR
        else {
            when (AAMVATags.fromCode(code)) {
                AAMVATags.HEIGHT,
                AAMVATags.WEIGHT_LBS,
                AAMVATags.POSTAL_CODE,
                AAMVATags.GENDER -> unmaskedValue.redactNum()

                AAMVATags.DOCUMENT_ID -> unmaskedValue.redactAlphaNum()

                AAMVATags.EXPIRATION_DATE,
                AAMVATags.ISSUE_DATE -> MASK_DATE

                AAMVATags.BIRTH_DATE -> MASK_CHAR

                else -> {
                    Log.d(
                        "AAMVA_STATE_ENCODER",
                        "AAMVA tag $code NOT redacted as expected"
                    )
                    MASK_CHAR
                }
            }
        }
    }

    /**
     * DO_NOT_ENCODE is compared by value in subclasses, so it must never match a real element
     * value.
     */
    companion object {
        const val MASK_CHAR = "X"
        const val MASK_DATE = "00000000"
        const val DO_NOT_ENCODE = "DO_NOT_ENCODE"
    }
}
