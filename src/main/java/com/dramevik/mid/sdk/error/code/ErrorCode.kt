/*
 * Wraps an integer code and derives its category once from its leading digits.
 */
package com.dramevik.mid.sdk.error.code

public data class ErrorCode(
    val value: Int
) {
    val category: ErrorCodeCategory = ErrorCodeCategory.fromCode(value)
}
