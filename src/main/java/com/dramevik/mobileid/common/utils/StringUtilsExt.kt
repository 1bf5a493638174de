/*
 * String helpers for stripping spaces, trailing punctuation and non-digits, and for digit checks
 * where an empty string counts as digits only; JvmName exposes them to Java as StringUtilsKt.
 */
@file:JvmName("StringUtilsKt")

package com.dramevik.mobileid.common.utils

fun String.removeWhitespaces() = this.replace(" ", "")

fun String.trimSpaceOrComma(): String {
    return this.dropLastWhile { it in arrayOf(' ', ',', '.') }
}

fun String.remove(value: String): String {
    return this.replace(value, "")
}

@JvmField
val digitsOnlyRegex = Regex("[0-9]*")

fun String.isDigitsOnly() = digitsOnlyRegex.matches(this)

fun String.stripToDigitsOnly() = this.replace(Regex("\\D"), "")

val String.Companion.empty: String
    inline get() = ""
