/*
 * Converts seconds to milliseconds, so 5 becomes 5000L; the Long factor keeps the product from
 * overflowing Int.
 */
package com.dramevik.capture.document.wrapper.utils

internal const val MILLIS_IN_SECOND = 1_000L

internal fun Int.toMillis(): Long {
    return this * MILLIS_IN_SECOND
}
