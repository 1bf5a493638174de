package com.dramevik.mid.error.code

/**
 * Error code wrapper.
 */
data class ErrorCode(val value: Int) {

    /**
     * Derived once at construction by matching the decimal digits of value against category
     * prefixes; negative codes such as -1 give UNKNOWN.
     */
    val category = ErrorCodeCategory.fromCode(value)
}
