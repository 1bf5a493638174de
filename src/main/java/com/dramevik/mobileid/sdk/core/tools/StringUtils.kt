package com.dramevik.mobileid.sdk.core.tools

/**
 * Returns `true` if string contains only `'0'..'9'` characters.
 *
 */
fun String.isDigitsOnly(): Boolean {
    return digitsRegex.matches(this)
}

/**
 * The star quantifier means an empty string also returns true.
 */
private val digitsRegex = "[0-9]*".toRegex()

fun String.remove(value: String) = replace(value, "")
