/*
 * Turns a whole amount into currency text; shortUSAFormat fixes US grouping and symbol placement,
 * while the caller picks the ISO currency code, so shortUSAFormat(1234, "USD") gives $1,234.00.
 */
package com.dramevik.mobileid.common

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {

    fun shortUSAFormat(value: Int, currencyCode: String): String {
        return format(value, currencyCode, Locale.US)
    }

    private fun format(value: Int, currencyCode: String, locale: Locale = Locale.getDefault()): String {
        val nf = NumberFormat.getCurrencyInstance(locale).apply {
            // Currency.getInstance throws IllegalArgumentException for a code it does not know, so
            // a bad currencyCode fails here.
            currency = Currency.getInstance(currencyCode)
            maximumFractionDigits = 2
        }

        return nf.format(value)
    }
}
