/*
 * Sample formatters that turn a personal-info map into barcode field values, each built from a
 * field code and a lambda that reads the map. TagBoolToYN and TagGeneric are shared bases: one
 * renders a boolean entry as "Y" or "N", the other copies a string entry, and both mark their
 * fields as state custom.
 */
package com.dramevik.mid.aamva.encoder.state.sample

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import com.dramevik.mid.aamva.encoder.common.getStringVal

// We have provided the "Sample" implementations for documentation purposes.
// For any custom field implemented, please make sure to override method isStateCustom() == true.
interface SampleStateFormatter : Formatter {

    class DocumentId : Formatter.DocumentId() {
        /**
         * Returns a fixed value whenever redaction applies and ignores the incoming default.
         */
        override fun redactStrategy(default: String): String {
            return "M000000000"
        }
    }

    /**
     * Reads the entry under tag and maps "M" to "1" and "F" to "2"; any other value, such as "m",
     * becomes "0".
     */
    class Gender(val tag: String = "donor") : BaseTag("gender", { map ->
        when (map.getStringVal(tag)) {
            "M" -> "1"
            "F" -> "2"
            else -> "0"
        }
    }) {
        override fun type() = Type.NonRedact
    }

    // Custom fields Formatters

    class Donor : TagBoolToYN("donor", "ZOA") {
        override fun type() = Type.NonRedact
    }

    abstract class TagBoolToYN(val tag: String, code: String) : BaseTag(code, {
        if (it.getBooleanVal(tag)) "Y" else "N"
    }) {
        override fun type() = Type.None
        override fun isStateCustom() = true
    }

    abstract class TagGeneric(val tag: String, code: String) : BaseTag(code, {
        it.getStringVal(tag)
    }) {
        override fun type() = Type.None
        override fun isStateCustom() = true
    }

    class HearingImpaired : TagBoolToYN("hearingImpaired", "ZOB")

    /**
     * Passes the renewalStatus entry to populateFromSeed and writes the resulting displayValue.
     */
    class RenewalStatus : BaseTag("ZOC", { map ->
        com.dramevik.mid.aamva.encoder.enums.RenewalStatus.populateFromSeed(map.getStringVal("renewalStatus"))
            .displayValue
    }) {
        override fun type() = Type.None
        override fun isStateCustom() = true
    }

    /**
     * Writes "M" only when documentModified is true; otherwise the field is empty.
     */
    class Modified : BaseTag("ZOD", { map ->
        if (map.getBooleanVal("documentModified")) "M" else ""
    }) {
        override fun type() = Type.None
        override fun isStateCustom() = true
    }

    class IssuingOffice : TagGeneric("issuingOffice", "ZOE")

    /**
     * Copies the entry under the key countyCode, as written, into field ZOF.
     */
    class Country : TagGeneric("countyCode", "ZOF")

    class Fee : TagGeneric("fee", "ZOG")

    class Temporary : TagBoolToYN("limitedTerm", "ZOH")

    class Interlock : TagBoolToYN("documentInterlock", "ZOI")

    class Offender : TagBoolToYN("sexOffender", "ZOJ")

}
