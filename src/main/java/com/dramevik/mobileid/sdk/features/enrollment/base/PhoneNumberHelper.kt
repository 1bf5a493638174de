/*
 * Formats and validates phone numbers using US rules from PhoneNumberUtils.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.telephony.PhoneNumberUtils

object PhoneNumberHelper {

    private const val COUNTRY_CODE = "US"

    fun formatPhoneNumber(phoneNumber: String): String {
        val formatted = PhoneNumberUtils.formatNumber(phoneNumber, COUNTRY_CODE)
        // Falls back to the raw input when formatting returns null or an empty string.
        return if (formatted.isNullOrEmpty()) phoneNumber else formatted
    }

    /** Keeps only the digits and '+'. */
    fun clearNotPhoneCharacters(phoneNumber: String): String = phoneNumber.filter { it.isDigit() || it == '+' }

    /**
     * All three must hold: the input is a well-formed SMS address, it has at least seven
     * characters of any kind, and US formatting gives a non-empty result.
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean {

        return PhoneNumberUtils.isWellFormedSmsAddress(phoneNumber)
                && phoneNumber.matches(Regex(".{7,}"))
                && PhoneNumberUtils.formatNumber(phoneNumber, COUNTRY_CODE)?.isNotEmpty() == true
    }
}
