/*
 * Turns a string error code into an EnrollmentError by its leading two-character group, which
 * picks one mapping table, and falls back to VerificationErrorCode for unlisted groups.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

interface EnrollmentError {
    object EnrollmentErrorLookup {
        fun fromCode(code: String): EnrollmentError {
            // The first two digits define the error category
            val group = code.substring(0, kotlin.math.min(code.length, 2))
            // For example, "2201" gives group "22" and is looked up in BrpErrorCode; a code
            // shorter than two characters becomes its own group and lands in the else branch.
            val err = when (group) {
                "11", "12" -> MailVerificationErrorCode.errorMapping[code]
                "16", "33" -> FaceVerificationError.errorMapping[code]
                "17", "20", "32"->ErrorCodeGroup20.errorMapping[code]
                "15"->ErrorCodeGroup15.errorMapping[code]
                "90" -> WorkerErrorCode.errorMapping[code]
                "70" -> ErrorCodeGroup70.errorMapping[code]
                "22" -> BrpErrorCode.errorMapping[code]
                "44" -> ErrorCodeGroup44.errorMapping[code]
                "19" -> TravelDocumentNumberError.errorMapping[code]
                "10" -> ErrorCodeGroup10.errorMapping[code]
                else -> VerificationErrorCode.errorMapping[code]
            }
            // A code missing from its group's table also yields UNKNOWN_ERROR, never null.
            return err ?: VerificationErrorCode.UNKNOWN_ERROR
        }
    }
}
