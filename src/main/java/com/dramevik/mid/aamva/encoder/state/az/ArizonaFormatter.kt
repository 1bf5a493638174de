/*
 * Supplies Arizona overrides of the shared Formatter tags that read values from a String-to-String
 * map. Some overrides depend on a license flag, and others map gender and interlock flags to
 * single codes. Three state custom tags use the codes in AAMVATagsAZ, and every boolean test goes
 * through the companion's boolFromString.
 */
package com.dramevik.mid.aamva.encoder.state.az

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.getStringVal
import com.dramevik.mid.aamva.encoder.enums.AAMVATags
import java.util.Locale

interface ArizonaFormatter : Formatter {

    enum class AAMVATagsAZ(val code: String) {
        MEDICAL_ALERT("ZAA"),
        INTERLOCK_REQUIRED("ZAB"),
        EMANCIPATED_MINOR("ZAC"),
    }

    class RevisionDate : Formatter.RevisionDate() {
        /**
         * Ignores default and always returns the same eight-character string.
         */
        override fun redactStrategy(default: String): String {
            return "00000000"
        }
    }

    class EndorsementCode(val license: Boolean) : Formatter.EndorsementCode() {
        override fun format(map: Map<String, String>): String {
            // When license is false, the base format is skipped and the marker string
            // DO_NOT_ENCODE is returned instead; RestrictionCode below uses the same gate.
            return if (license) super.format(map) else "DO_NOT_ENCODE"
        }
    }

    class RestrictionCode(val license: Boolean) : Formatter.RestrictionCode() {
        override fun format(map: Map<String, String>): String {
            return if (license) super.format(map) else "DO_NOT_ENCODE"
        }
    }

    class Expiration(val license: Boolean) : Formatter.Expiration() {
        override fun format(map: Map<String, String>): String {
            return if (license) {
                super.format(map)
            } else {
                // For a non-license document, expireDate 2099-12-31 with realId N gives NONE, but
                // realId F or FULLY_COMPLIANT falls through to the base format.
                val exp = map.getStringVal("expireDate")
                val realId = map.getStringVal("realId")
                if (realId != "FULLY_COMPLIANT" && realId != "F" &&
                    (exp == "2099-12-31" || exp == "12312099")) "NONE" else super.format(map)
            }
        }
    }

    /**
     * Case-insensitive: m gives 1 and f gives 2, while anything else, including an empty value,
     * gives DO_NOT_ENCODE.
     */
    class Gender : Formatter.Gender(formatter = { map ->
        val gender = map.getStringVal("gender")
        when (gender.uppercase(Locale.getDefault())) {
            "M" -> "1"
            "F" -> "2"
            else -> "DO_NOT_ENCODE"
        }
    })

    /**
     * Keeps at most the first three characters of the value under tag, so BROWN becomes BRO and a
     * shorter value is kept whole.
     */
    class HairColor(
        code: String = AAMVATags.HAIR_COLOR.code,
        val tag: String = "hairColor"
    ) : Formatter.BaseTag(code, formatter = { it ->
        it.getStringVal(tag).take(3)
    })

    /**
     * Emits Y when the value under tag passes boolFromString and an empty string otherwise, so
     * subclasses supply only the code and the map key.
     */
    abstract class TagBoolToYEmpty(
        code: String,
        val tag: String
    ) : Formatter.BaseTag(code, formatter = {
        it.containsKey(tag)
        val bool = boolFromString(it.getStringVal(tag))
        if (bool) "Y" else ""
    }) {
        override fun type() = Formatter.Type.None
        override fun isStateCustom() = true
    }

    class MedicalAlert : Formatter.StateSpecificGenericTag(
        AAMVATagsAZ.MEDICAL_ALERT.code, "medicalAlertCode", { it.getStringVal("medicalAlertCode").take(2) }) {

        override fun isStateCustom() = true

        override fun redactStrategy(default: String): String {
            return "XX"
        }
    }

    class Interlock : Formatter.StateSpecificTag(AAMVATagsAZ.INTERLOCK_REQUIRED.code, {
        when {
            // Order matters: when both flags are true, restrictedInterlock is checked first, so S
            // is returned.
            boolFromString(it.getStringVal("restrictedInterlock")) -> "S"
            boolFromString(it.getStringVal("ignitionInterlock")) -> "I"
            else -> ""
        }
    }) {
        override fun isStateCustom() = true

        override fun redactStrategy(default: String): String {
            return "X"
        }
    }

    class EmancipatedMinor : TagBoolToYEmpty(AAMVATagsAZ.EMANCIPATED_MINOR.code, "emancipatedMinor")

    companion object {
        /**
         * Lowercases with the default locale before checking membership in Formatter.BOOL_GROUP.
         */
        fun boolFromString(string: String): Boolean {
            return Formatter.BOOL_GROUP.contains(string.lowercase(Locale.getDefault()))
        }
    }
}
