package com.dramevik.mobileid.sdk.core.time

import java.util.Date

/**
 * Returns a [Date] with the NumericDate format
 *
 * @return [Date] with the NumericDate format
 */
fun dateFromNumericDateFormat(numericDate: Long): Date {
    // NumericDate counts seconds, so 1700000000 becomes 1700000000000 milliseconds.
    return Date(numericDate * 1000)
}
