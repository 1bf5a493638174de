/*
 * Maps integer error codes to categories by matching leading decimal digits against each
 * category's prefix, and derives a base code for each category.
 */
package com.dramevik.mid.sdk.error.code

public enum class ErrorCodeCategory(val prefix: String) {

    GENERAL_CONNECTIVITY_ERRORS("101"),
    HTTP_CLIENT_ERRORS("104"),
    GENERAL_CATCH_ALL_ERRORS("501"),
    SELFIE_PROCESSING_RELATED_ERRORS("502"),
    MT_LICENSE_ERRORS("507"),
    PHONE_BINDING_ERRORS("602"),
    ENROLLMENT_ERRORS("603"),
    AUTHENTICATION_ERRORS("605"),
    CLAIMS_ERRORS("606"),
    RENDER_API_ERRORS("607"),
    REQUEST_API_ERRORS("608"),
    ENCRYPTION_ERRORS("700"),
    SMART_SDK_LICENSE_SELFIE_ERRORS("701"),
    SMART_SDK_DOCUMENT_CAPTURE_ERRORS("702"),
    PDF417_SCANNER("7030"),

    /**
     * The empty prefix matches any text, so UNKNOWN also catches negative codes like -1; it must
     * stay last, or firstOrNull would return it ahead of every category declared after it.
     */
    UNKNOWN("");

    /**
     * Appends two zeros to the prefix: 101 gives 10100, 7030 gives 703000, and UNKNOWN gives 0.
     */
    val baseCode: ErrorCode
        get() = ErrorCode((prefix + "00").toInt())

    public companion object {
        /** Returns the first category whose prefix starts the decimal code, or [UNKNOWN]. */
        public fun fromCode(code: Int): ErrorCodeCategory {
            // Example: 60301 starts with "603", so it resolves to ENROLLMENT_ERRORS.
            val codeText = code.toString()
            return values()
                .firstOrNull { errorCodeCategory ->
                    codeText.startsWith(errorCodeCategory.prefix)
                } ?: UNKNOWN
        }
    }
}
