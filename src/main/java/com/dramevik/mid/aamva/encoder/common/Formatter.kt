/*
 * Defines the tags that turn a map of decoded field values into AAMVA element strings, each tag
 * pairing an element code with a formatting lambda and a privacy rule. BaseTag stores the code and
 * the lambda that each subclass constructor passes up, and format only applies that lambda to the
 * map. Many lambdas return DO_NOT_ENCODE instead of a value when the source field is empty, false,
 * zero or not supplied. isVisible decides for each PrivacyMode whether a value may appear, and
 * redactStrategy gives the masking text a tag uses, MASK_CHAR unless a subclass overrides it.
 */
package com.dramevik.mid.aamva.encoder.common

import com.dramevik.mid.aamva.encoder.enums.AAMVATags
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.aamva.encoder.enums.RealIDCompliancy
import kotlin.math.roundToInt

interface Formatter {

    /**
     * Category returned by type(). NonRedact, Name, Age and Common are always visible through
     * isVisible; Address, Jurisdiction and None depend on evaluateTagVisibility. BaseTag reports
     * None unless a subclass overrides type().
     */
    enum class Type {
        Common,
        Age,
        Name,
        Address,
        Jurisdiction,
        NonRedact,
        None
    }

    /**
     * Members every tag provides. BaseTag implements all six, and its isVisible is final, so
     * subclasses change visibility only through type() and evaluateTagVisibility.
     */
    interface Tag {
        fun code(): String
        fun type(): Type
        fun isVisible(mode: PrivacyMode): Boolean
        fun format(map: Map<String, String>): String
        fun isStateCustom(): Boolean
        fun redactStrategy(default: String): String
    }

    companion object {
        /**
         * Marker string returned by formatters in place of a value. It is an ordinary string, so a
         * field that really held this exact text would look the same as an omitted one.
         */
        const val DO_NOT_ENCODE = "DO_NOT_ENCODE"
        const val MASK_CHAR = "X"
        /**
         * Eight zero characters, which the date tags return from redactStrategy.
         */
        const val MASK_DATE = "00000000"
        /**
         * Public list of lower-case tokens; nothing in this interface reads it directly.
         */
        val BOOL_GROUP = listOf("true", "y", "1")
        /**
         * Types listed here are visible in every PrivacyMode, whatever evaluateTagVisibility
         * returns.
         */
        private val NON_REDACT_GROUP = listOf(Type.NonRedact, Type.Name, Type.Age, Type.Common)
    }

    abstract class BaseTag : Tag {
        override fun code(): String {
            return code
        }

        override fun type(): Type {
            return Type.None
        }

        /**
         * A subclass that passes no formatter gets one that ignores the map and returns an empty
         * string.
         */
        constructor(code: String, formatter: (Map<String, String>) -> String = { _ -> "" }) {
            this.code = code
            this.formatter = formatter
        }

        /**
         * Checks run in order and stop at the first true. Example: Street1 is type Address, so in
         * AIRPORT the first two checks fail and its override returns true, but in RENT_CAR all
         * three are false. FirstName is type Name, so it is visible in every mode.
         */
        final override fun isVisible(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.FULL_INFO || NON_REDACT_GROUP.contains(type()) ||
                    evaluateTagVisibility(mode)
        }

        /**
         * Default hides any tag outside FULL_INFO and NON_REDACT_GROUP; subclasses list the extra
         * modes in which they may show.
         */
        open fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return false
        }

        override fun format(map: Map<String, String>): String {
            return formatter(map)
        }

        override fun isStateCustom(): Boolean {
            return false
        }

        /**
         * The argument is ignored here, so the mask is the single character X regardless of the
         * value's length; DocumentId, Gender, Height, WeightLbs and PostalCode derive the mask
         * from the argument instead.
         */
        override fun redactStrategy(default: String): String {
            return MASK_CHAR
        }

        val code: String
        /**
         * Set once in the constructor; format is the only reader.
         */
        private val formatter: (Map<String, String>) -> String

    }

    /**
     * Differs from BaseTag only in reporting isStateCustom as true; it takes the formatter as
     * given, with no default.
     */
    abstract class StateSpecificTag(code: String, formatter: (Map<String, String>) -> String) :
        BaseTag(code, formatter) {
        override fun isStateCustom(): Boolean {
            return true
        }
    }

    abstract class StateSpecificGenericTag : StateSpecificTag {

        /**
         * The default lambda captures the tag parameter, which is declared before it, and reads
         * that key through getStringVal.
         */
        constructor(
            code: String,
            tag: String,
            formatter: (Map<String, String>) -> String = { decodedData: Map<String, String> ->
                decodedData.getStringVal(tag)
            }
        ) : super(code, formatter) {
            this.tag = tag
        }

        val tag: String
    }

    open class Name : BaseTag {
        override fun type(): Type {
            return Type.Name
        }

        /**
         * The lambda uses the constructor parameter, not the tag field, because the field is
         * assigned only after super runs. The value read under tag goes to getTrimmedOrNone with
         * limit 40.
         */
        constructor(code: String, tag: String) : super(code, { decodedData: Map<String, String> ->
            (decodedData.getStringVal(tag).getTrimmedOrNone(40))
        }) {
            this.tag = tag
        }

        val tag: String
    }

    open class TruncationNameCode : BaseTag {
        override fun type(): Type {
            return Type.Name
        }

        /**
         * Reads the same kind of name key as Name but returns getTruncationFlag(40) for it rather
         * than the name text.
         */
        constructor(code: String, tag: String) : super(code, { decodedData: Map<String, String> ->
            (decodedData.getStringVal(tag).getTruncationFlag(40))
        }) {
            this.tag = tag
        }

        val tag: String
    }

    open class TruncationName : BaseTag {
        override fun type(): Type {
            return Type.Name
        }

        constructor(code: String, tag: String) : super(code, { decodedData: Map<String, String> ->
            decodedData.getStringVal(tag).run {
                // Empty input gives "U"; otherwise only the first character is kept, so "T" stays
                // "T" and "Truncated" becomes "T".
                if (isEmpty()) "U" else this.take(1)
            }
        }) {
            this.tag = tag
        }

        val tag: String
    }

    open class BooleanEncoder : BaseTag {
        override fun type(): Type {
            return Type.Common
        }

        constructor(code: String, tag: String) : super(code, { decodedData: Map<String, String> ->
            decodedData.getBooleanVal(tag).run {
                // A false result gives DO_NOT_ENCODE, never "0", so only true values produce
                // output.
                if (this) "1" else DO_NOT_ENCODE
            }
        }) {
            this.tag = tag
        }

        val tag: String
    }

    class State : BaseTag {
        override fun type(): Type {
            return Type.Jurisdiction
        }

        /**
         * The code is always AAMVATags.STATE, and the lambda ignores the map and returns the
         * state's code captured at construction.
         */
        constructor(state: EncodableState) : super(AAMVATags.STATE.code,
            { state.code })

        /**
         * Type is Jurisdiction, so besides FULL_INFO the state appears only in AIRPORT mode.
         */
        override fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.AIRPORT
        }
    }

    open class DocumentId : BaseTag {
        /**
         * Type stays None, so the number shows only in FULL_INFO, RENT_CAR and STATE_SERVICES.
         */
        override fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.RENT_CAR || mode == PrivacyMode.STATE_SERVICES
        }

        /**
         * Passes the given value through redactAlphaNum rather than using the fixed X mask.
         */
        override fun redactStrategy(default: String): String {
            return default.redactAlphaNum()
        }

        /**
         * Every hyphen is removed before the limit of 25 is applied, so "A12-345-678" becomes
         * "A12345678".
         */
        constructor(code: String = AAMVATags.DOCUMENT_ID.code,
                    tag: String = "documentId") : super(code,
            { decodedData ->
                (decodedData.getStringVal(tag).replace(Regex("-"), "")).getTrimmedOrNone(25)
            }) {
            this.tag = tag
        }

        val tag: String
    }

    class ClassCode : BaseTag {
        override fun type(): Type {
            return Type.Common
        }


        /**
         * Indexes "documentClasses" directly, with no tag parameter and no getStringVal; a missing
         * key yields an empty string rather than DO_NOT_ENCODE.
         */
        constructor(code: String = AAMVATags.CLASS_CODE.code) : super(
            code, { decodedData -> decodedData["documentClasses"] ?: "" }
        )
    }

    open class RestrictionCode : BaseTag {
        /**
         * Type is None, so restriction codes show only in FULL_INFO and RENT_CAR.
         */
        override fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.RENT_CAR
        }

        constructor(
            code: String = AAMVATags.RESTRICTION_CODES.code,
            tag: String = "restrictions"
        ) : super(
            code,
            { decodedData: Map<String, String> ->
                decodedData.getFormattedCodes(tag, "", "").getTrimmedOrNone(12)
            }
        ) {
            this.tag = tag
        }

        val tag: String
    }

    /**
     * No type or visibility override, so endorsements show only under FULL_INFO. The codes are
     * read the same way as restrictions but limited to 5.
     */
    open class EndorsementCode : BaseTag {
        constructor(
            code: String = AAMVATags.ENDORSEMENT_CODES.code,
            tag: String = "endorsements"
        ) : super(
            code,
            { decodedData: Map<String, String> ->
                decodedData.getFormattedCodes(tag, "", "").getTrimmedOrNone(5)
            }
        ) {
            this.tag = tag
        }

        val tag: String
    }

    class IssueDate : BaseTag {
        /**
         * Visible in FULL_INFO, AIRPORT and RENT_CAR; redacted as MASK_DATE.
         */
        override fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.AIRPORT || mode == PrivacyMode.RENT_CAR
        }

        override fun redactStrategy(default: String): String {
            return MASK_DATE
        }

        constructor(
            code: String = AAMVATags.ISSUE_DATE.code,
            tag: String = "issueDate"
        ) : super(
            code,
            { decodedData -> decodedData.getAamvaDateString(tag) }
        ) {
            this.tag = tag
        }

        val tag: String
    }

    open class Expiration : BaseTag {
        /**
         * Visible in FULL_INFO, AIRPORT, RENT_CAR and STATE_SERVICES, the widest set of the date
         * tags.
         */
        override fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.AIRPORT || mode == PrivacyMode.RENT_CAR ||
                    mode == PrivacyMode.STATE_SERVICES
        }

        override fun redactStrategy(default: String): String {
            return MASK_DATE
        }

        constructor(
            code: String = AAMVATags.EXPIRATION_DATE.code,
            tag: String = "expireDate"
        ) : super(
            code,
            { decodedData -> decodedData.getAamvaDateString(tag) }
        ) {
            this.tag = tag
        }

        private val tag: String
    }

    /**
     * LastName, FirstName and MiddleName only supply default codes and keys to Name, so they share
     * its type and its limit of 40.
     */
    class LastName : Name {
        constructor(
            code: String = AAMVATags.LAST_NAME.code,
            tag: String = "lastName1"
        ) : super(code, tag)
    }

    class FirstName : Name {
        constructor(
            code: String = AAMVATags.FIRST_NAME.code,
            tag: String = "firstName1"
        ) : super(code, tag)
    }

    class MiddleName : Name {
        constructor(
            code: String = AAMVATags.MIDDLE_NAME.code,
            tag: String = "secondName1"
        ) : super(code, tag)
    }

    /**
     * LastNameTruncationCode and LastNameTruncation both default to LAST_NAME_TRUNCATION_CODE. The
     * first derives its value from lastName1 through getTruncationFlag, the second takes the first
     * character of familyNameTruncation. The first and middle name pairs follow the same pattern.
     */
    class LastNameTruncationCode : TruncationNameCode {
        constructor(
            code: String = AAMVATags.LAST_NAME_TRUNCATION_CODE.code,
            tag: String = "lastName1"
        ) : super(code, tag)
    }

    class LastNameTruncation : TruncationName {
        constructor(
            code: String = AAMVATags.LAST_NAME_TRUNCATION_CODE.code,
            tag: String = "familyNameTruncation"
        ) : super(code, tag)
    }

    class FirstNameTruncationCode : TruncationNameCode {
        constructor(
            code: String = AAMVATags.FIRST_NAME_TRUNCATION_CODE.code,
            tag: String = "firstName1"
        ) : super(code, tag)
    }

    class FirstNameTruncation : TruncationName {
        constructor(
            code: String = AAMVATags.FIRST_NAME_TRUNCATION_CODE.code,
            tag: String = "firstNameTruncation"
        ) : super(code, tag)
    }

    class MiddleNameTruncationCode : TruncationNameCode {
        constructor(
            code: String = AAMVATags.MIDDLE_NAME_TRUNCATION_CODE.code,
            tag: String = "secondName1"
        ) : super(code, tag)
    }

    class MiddleNameTruncation : TruncationName {
        constructor(
            code: String = AAMVATags.MIDDLE_NAME_TRUNCATION_CODE.code,
            tag: String = "middleNameTruncation"
        ) : super(code, tag)
    }

    class NameSuffix : BaseTag {
        override fun type(): Type {
            return Type.Name
        }

        constructor(code: String = AAMVATags.NAME_SUFFIX.code, tag: String = "suffix") : super(
            code,
            { decodedData ->
                decodedData.getStringVal(tag).run {
                    // An empty suffix is omitted; any other value is passed to getTrimmedOrNone
                    // with limit 5.
                    if (isEmpty()) DO_NOT_ENCODE else this.getTrimmedOrNone(5)
                }
            }) {
            this.tag = tag
        }

        val tag: String
    }

    /**
     * Type Age keeps the birth date visible in every mode; MASK_DATE is its redaction text.
     */
    class BirthDate : BaseTag {
        override fun type(): Type {
            return Type.Age
        }

        override fun redactStrategy(default: String): String {
            return MASK_DATE
        }

        constructor(code: String = AAMVATags.BIRTH_DATE.code, tag: String = "birthDate") : super(
            code, { decodedData -> decodedData.getAamvaDateString(tag) }
        ) {
            this.tag = tag
        }

        val tag: String
    }

    open class Gender : BaseTag {
        /**
         * The formatter is a constructor parameter, so subclasses may replace it. The default
         * upper-cases the value, so "m" and "M" give "1", "f" gives "2", and anything else,
         * including an empty value, gives "9".
         */
        constructor(
            code: String = AAMVATags.GENDER.code,
            tag: String = "gender",
            formatter: (Map<String, String>) -> String = { decodedData: Map<String, String> ->
                when (decodedData.getStringVal(tag).uppercase()) {
                    "M" -> "1"
                    "F" -> "2"
                    else -> "9"
                }
            }
        ) : super(code, formatter) {
            this.tag = tag
        }

        val tag: String

        /**
         * Passes the given value through redactNum rather than using the fixed X mask.
         */
        override fun redactStrategy(default: String): String {
            return default.redactNum()
        }
    }

    /**
     * No type or visibility override, so eye color shows only in FULL_INFO; the value is limited
     * to 3.
     */
    class EyeColor : BaseTag {
        constructor(
            code: String = AAMVATags.EYE_COLOR.code,
            tag: String = "eyeColor"
        ) : super(
            code,
            { decodedData ->
                decodedData.getStringVal(tag).getTrimmedOrNone(3)
            }) {
            this.tag = tag
        }

        val tag: String
    }

    open class Height : BaseTag {
        override fun type(): Type {
            return Type.None
        }

        override fun redactStrategy(default: String): String {
            return default.redactNum()
        }

        /**
         * Reads no key; it uses the map's totalInches, rounds it and zero-pads to three digits, so
         * 69.6 becomes "070 IN". A zero height still encodes, as "000 IN".
         */
        constructor(code: String = AAMVATags.HEIGHT.code) : super(
            code,
            { decodedData ->
                String.format("%03d IN", decodedData.totalInches.roundToInt())
            }
        )
    }

    class WeightLbs : BaseTag {
        override fun type(): Type {
            return Type.None
        }

        override fun redactStrategy(default: String): String {
            return default.redactNum()
        }

        constructor(code: String = AAMVATags.WEIGHT_LBS.code) : super(code,
            { decodedData ->
                decodedData.weightInLbs.roundToInt().run {
                    if (this > 0) this.toString() else DO_NOT_ENCODE
                }
            })
    }

    /**
     * Street1, Street2 and City are type Address, so besides FULL_INFO they show only in AIRPORT
     * mode.
     */
    class Street1 : BaseTag {
        override fun type(): Type {
            return Type.Address
        }

        override fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.AIRPORT
        }

        constructor(
            code: String = AAMVATags.STREET1.code,
            tag: String = "address1"
        ) : super(code,
            { decodedData: Map<String, String> ->
                decodedData.getStringVal(tag).getTrimmedOrNone(35)
            }) {
            this.tag = tag
        }

        val tag: String
    }

    class Street2 : BaseTag {
        override fun type(): Type {
            return Type.Address
        }

        override fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.AIRPORT
        }

        constructor(
            code: String = AAMVATags.STREET2.code,
            tag: String = "address2"
        ) : super(code, { decodedData: Map<String, String> ->
            decodedData.getStringVal(tag).run {
                // Unlike Street1, an empty second line is omitted rather than passed to
                // getTrimmedOrNone.
                if (isEmpty()) DO_NOT_ENCODE else this.getTrimmedOrNone(35)
            }
        }) {
            this.tag = tag
        }

        val tag: String
    }

    class City : BaseTag {
        override fun type(): Type {
            return Type.Address
        }

        override fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.AIRPORT
        }

        constructor(
            code: String = AAMVATags.CITY.code,
            tag: String = "city"
        ) : super(code,
            { decodedData: Map<String, String> ->
                decodedData.getStringVal(tag).getTrimmedOrNone(20)
            }) {
            // City values are limited to 20.
            this.tag = tag
        }

        val tag: String
    }

    class Country : BaseTag {
        override fun type(): Type {
            return Type.Jurisdiction
        }

        override fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.AIRPORT
        }

        /**
         * Always "USA", whatever the map holds; visible in FULL_INFO and AIRPORT.
         */
        constructor(code: String = AAMVATags.COUNTRY.code) : super(code, { _ -> "USA" })
    }

    /**
     * Postal codes are visible in FULL_INFO, RENT_CAR and AIRPORT. "12345-6789" loses its hyphen,
     * leaving nine digits that need no zero fill before the final padding to 11. After
     * padWithSpaces(9), replace turns every space into '0'; only padding can hold spaces, because
     * non-digits were already removed.
     */
    class PostalCode : BaseTag {
        override fun type(): Type {
            return Type.Address
        }

        override fun evaluateTagVisibility(mode: PrivacyMode): Boolean {
            return mode == PrivacyMode.RENT_CAR || mode == PrivacyMode.AIRPORT
        }

        override fun redactStrategy(default: String): String {
            return default.redactNum()
        }

        // Keeps digits only, zero-fills to 9 characters, then space-pads to 11
        constructor(
            code: String = AAMVATags.POSTAL_CODE.code,
            tag: String = "postalCode"
        ) : super(code,
            { decodedData:Map<String, String> ->
                val stringVal = decodedData.getStringVal(tag)
                ((stringVal.replace(Regex("\\D"), "")).padWithSpaces(9).replace(' ', '0')).padWithSpaces(11)
            }) {
            this.tag = tag
        }

        private val tag: String
    }

    /**
     * No type or visibility override, so the discriminator shows only in FULL_INFO; limited to 25.
     */
    class DocumentDiscriminator : BaseTag {
        constructor(
            code: String = AAMVATags.DOCUMENT_DISCRIMINATOR.code,
            tag: String = "documentDiscriminator"
        ) : super(code,
            { decodedData: Map<String, String> ->
                decodedData.getStringVal(tag).getTrimmedOrNone(25)
            }){
            this.tag = tag
        }

        val tag: String
    }

    class InventoryControlNumber : BaseTag {
        override fun type(): Type {
            return Type.None
        }

        constructor(
            code: String = AAMVATags.INVENTORY_CONTROL_NUMBER.code,
            tag: String = "inventoryControlNumber"
        ) : super(code,
            { decodedData: Map<String, String> ->
                decodedData.getStringVal(tag).run {
                    // An empty value is omitted; otherwise the value is limited to 25. Type None
                    // keeps it to FULL_INFO.
                    if (isEmpty()) DO_NOT_ENCODE else this.getTrimmedOrNone(25)
                }
            }){
            this.tag = tag
        }

        private val tag: String
    }

    open class RealIdCompliant : BaseTag {
        override fun type(): Type {
            return Type.Common
        }

        constructor(
            code: String = AAMVATags.REAL_ID_COMPLIANCE.code,
            tag: String = "realId"
        ) : super(code,
            { decodedData ->
                val stringVal = decodedData.getStringVal(tag)
                // populateFromSeed maps the raw string to a RealIDCompliancy value.
                val compliancy: RealIDCompliancy =
                    RealIDCompliancy.populateFromSeed(stringVal)

                // For an enum constant, === and == give the same result. NOT_SUPPLIED is omitted;
                // every other value encodes as its aamvaEncoding.
                if (compliancy === RealIDCompliancy.NOT_SUPPLIED) DO_NOT_ENCODE else compliancy.aamvaEncoding
            }) {
            this.tag = tag
        }

        private val tag: String
    }

    open class RevisionDate : BaseTag {
        constructor(
            code: String = AAMVATags.REVISION_DATE.code,
            tag: String = "revisionDate"
        ) : super(code,
            { decodedData: Map<String, String> ->
                decodedData.getAamvaDateString("revisionDate").run {
                    // An empty date string from getAamvaDateString is omitted, not encoded as
                    // empty.
                    if (isEmpty()) DO_NOT_ENCODE else this
                }
            }) {
            this.tag = tag
        }

        val tag: String
    }

    open class HazMatExpirationDate : BaseTag {
        constructor(
            code: String = AAMVATags.HAZMAT_EXPIRATION_DATE.code,
            tag: String = "hazMatExpirationDate"
        ) : super(code,
            { decodedData ->
                decodedData.getAamvaDateString("hazMatExpirationDate").run {
                    // Same rule as RevisionDate: an empty result becomes DO_NOT_ENCODE.
                    if (isEmpty()) DO_NOT_ENCODE else this
                }
            }){
            this.tag = tag
        }

        val tag: String
    }

    class Under18Date : BaseTag{
        override fun type(): Type {
            return Type.Age
        }

        constructor(
            code: String = AAMVATags.UNDER_18_DATE.code,
            tag: String = "is21"
        ) : super(code,
            { decodedData ->
                val booleanVal = decodedData.getBooleanVal(tag)

                // Only when the flag read under tag is false does it build a value, from birthDate
                // with 18 passed to getAamvaDateString. A true flag, or an empty date, gives
                // DO_NOT_ENCODE.
                if (!booleanVal) {
                    decodedData.getAamvaDateString("birthDate", 18).run {
                        if (this.isNotEmpty()) this else DO_NOT_ENCODE
                    }
                } else {
                    DO_NOT_ENCODE
                }
            }) {
            this.tag = tag
        }

        val tag: String
    }

    class Under21Date : BaseTag {
        override fun type(): Type {
            return Type.Age
        }

        constructor(
            code: String = AAMVATags.UNDER_21_DATE.code,
            tag: String = "is21"
        ) : super(code,
            { decodedData: Map<String, String> ->
                val booleanVal = decodedData.getBooleanVal(tag)

                // Same steps as Under18Date, with 21 passed instead of 18.
                if (!booleanVal) {
                    decodedData.getAamvaDateString("birthDate", 21).run {
                        if (this.isNotEmpty()) this else DO_NOT_ENCODE
                    }
                } else {
                    DO_NOT_ENCODE
                }
            }){
            this.tag = tag
        }

        val tag: String
    }

    /**
     * Overrides BooleanEncoder's Common type with None, so unlike the other flags it appears only
     * under FULL_INFO.
     */
    class LimitedDuration : BooleanEncoder {
        override fun type(): Type {
            return Type.None
        }

        constructor(
            code: String = AAMVATags.LIMITED_DURATION.code,
            tag: String = "limitedTerm"
        ) : super(code, tag)
    }

    /**
     * OrganDonor and Veteran keep BooleanEncoder's Common type, so a true flag shows in every mode
     * as "1".
     */
    open class OrganDonor : BooleanEncoder {
        constructor(
            code: String = AAMVATags.ORGAN_DONOR.code,
            tag: String = "donor"
        ) : super(code, tag)
    }

    class Veteran : BooleanEncoder {
        constructor(
            code: String = AAMVATags.VETERAN.code,
            tag: String = "veteran"
        ) : super(code, tag)
    }
}
