package com.dramevik.mid.aamva.encoder.state.de

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.getAamvaDateString
import com.dramevik.mid.aamva.encoder.common.getBooleanVal

/**
 * Delaware-specific tags, each mapped to a "Z" code of its own.
 */
interface DelawareFormatter : Formatter {

    /**
     * The codes must stay unique, because each one names a separate field in the output.
     */
    enum class AAMVATagsDE(val code: String) {
        MEDICAL_ALERT("ZDA"),
        CLASS_D_EFFECTIVE_DATE("ZDB"),
        NON_DOMICILED("ZDC")
    }

    // Encodes the boolean field named by tag as "Y" when true, empty otherwise
    abstract class TagBoolToYEmpty(code: String, val tag: String) : Formatter.StateSpecificTag(
        code, { map ->
            if (map.getBooleanVal(tag)) "Y" else ""
        }
    )

    /**
     * The flag is read from the personal-info key "medicalAlert".
     */
    class MedicalAlert : TagBoolToYEmpty(AAMVATagsDE.MEDICAL_ALERT.code, "medicalAlert")

    /**
     * Outputs "Y" when nonDomiciled is true, and an empty value otherwise.
     */
    class NonDomiciled : TagBoolToYEmpty(AAMVATagsDE.NON_DOMICILED.code, "nonDomiciled")

    /**
     * The date is read from the classDEffectiveDate key and formatted by getAamvaDateString.
     */
    class ClassDEffectiveDate : Formatter.StateSpecificTag(
        DelawareFormatter.AAMVATagsDE.CLASS_D_EFFECTIVE_DATE.code, { personalInfoMap ->
            personalInfoMap.getAamvaDateString("classDEffectiveDate")
        }
    )
}
