package com.dramevik.mid.error.code

/**
 * Error category helper.
 *
 */
enum class ErrorCodeCategory(val prefix: String) {

    /**
     * 101** - General Connectivity Errors
     */
    GENERAL_CONNECTIVITY_ERRORS("101"),

    /**
     * 104** - HTTP Client Errors
     */
    HTTP_CLIENT_ERRORS("104"),

    /**
     * 501** - General Catch All Errors
     */
    GENERAL_CATCH_ALL_ERRORS("501"),

    /**
     * 502** - Selfie Processing Related Errors
     */
    SELFIE_PROCESSING_RELATED_ERRORS("502"),

    /**
     * 507** - MT License Errors
     */
    MT_LICENSE_ERRORS("507"),

    /**
     * 602** - Phone Binding Errors
     */
    PHONE_BINDING_ERRORS("602"),

    /**
     * 603** - Enrollment Errors
     */
    ENROLLMENT_ERRORS("603"),

    /**
     * 605** - Authentication Errors
     */
    AUTHENTICATION_ERRORS("605"),

    /**
     * 606** - Claims Errors
     */
    CLAIMS_ERRORS("606"),

    /**
     * 607** - Render API Errors
     */
    RENDER_API_ERRORS("607"),

    /**
     * 608** - Request API Errors
     */
    REQUEST_API_ERRORS("608"),

    /**
     * 609** - Consent/Approval API Errors
     */
    CONSENT_APPROVAL_API_ERRORS("609"),

    /**
     * 700** - Encryption Errors
     */
    ENCRYPTION_ERRORS("700"),

    /**
     * 701** - Smart SDK - License Selfie Errors
     */
    SMART_SDK_LICENSE_SELFIE_ERRORS("701"),

    /**
     * 702** - Smart SDK - Document Capture Errors
     */
    SMART_SDK_DOCUMENT_CAPTURE_ERRORS("702"),

    /**
     * Four-digit prefix, so only codes starting 7030 match; it sits after the three-digit
     * prefixes, so none of those shadow it.
     */
    PDF417_SCANNER("7030"),

    /**
     * Empty prefix matches every string, so it must stay last or it would win over every other
     * category.
     */
    UNKNOWN("");

    /**
     * Appends two zeros to the prefix, e.g. "605" gives 60500. For UNKNOWN the string is "00",
     * giving 0; PDF417_SCANNER gives 703000.
     */
    fun getBaseCode(): ErrorCode = ErrorCode("$prefix${"00"}".toInt())

    companion object {
        fun fromCode(code: Int) = fromCode(code.toString())

        // Returns the first category in declaration order whose prefix starts the code, so
        // declaration order decides overlaps. Never returns null because UNKNOWN catches all.
        fun fromCode(code: String): ErrorCodeCategory {
            for (category in values()) {
                if (code.startsWith(category.prefix)) {
                    return category
                }
            }

            return UNKNOWN
        }
    }
}
