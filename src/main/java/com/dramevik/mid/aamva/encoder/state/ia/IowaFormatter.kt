/*
 * Defines Iowa's extra tags under the codes ZIA, ZIB and ZIC, and turns boolean map entries into
 * "Y" or an empty string.
 */
package com.dramevik.mid.aamva.encoder.state.ia

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.getBooleanVal

interface IowaFormatter : Formatter {

    enum class AAMVATagsIA(val code: String) {
        MEDICAL_ALERT("ZIA"),
        HEARING_IMPAIRED("ZIB"),
        ADVANCED_DIRECTIVE("ZIC");
    }

    /**
     * Gives "Y" only when getBooleanVal is true for the single key held in tag, and an empty
     * string otherwise.
     */
    abstract class TagBoolToYEmpty(code:String, val tag:String) : Formatter.StateSpecificTag(code, { map -> if (map.getBooleanVal(tag)) "Y" else "" })

    class MedicalAlert : TagBoolToYEmpty(AAMVATagsIA.MEDICAL_ALERT.code, "medicalAlert")

    /**
     * Checks two keys, so it gives "Y" when either hearingImpaired or deafIndicator is true.
     */
    class HearingImpaired : Formatter.StateSpecificTag(AAMVATagsIA.HEARING_IMPAIRED.code,
        { map -> if (map.getBooleanVal("hearingImpaired")
                || map.getBooleanVal("deafIndicator")) "Y" else "" })

    class AdvancedDirective : TagBoolToYEmpty(AAMVATagsIA.ADVANCED_DIRECTIVE.code, "medAdvDir")
}
