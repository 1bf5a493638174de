package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Registration errors of the "70" code group. The app knows no code of this group yet, so the
 * mapping is empty and EnrollmentErrorLookup reports every "70" code as UNKNOWN_ERROR.
 */
enum class ErrorCodeGroup70 : EnrollmentError {
    ;

    companion object {
        val errorMapping: Map<String, ErrorCodeGroup70> = emptyMap()
    }
}
