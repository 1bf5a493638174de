package com.dramevik.mobileid.ui.main.profile.formatter

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

/**
 * Lowercases everything first, so "JOHN SMITH" becomes "John Smith" using the current locale.
 */
internal class CapitalizedFormatter : AttributeFormatter<String> {
    override fun format(attribute: String): String = with(attribute) {
        toLowerCase(Locale.current)
            .capitalize(Locale.current)
            .capitalizeWordsDividedByDelimiters()
    }

    /**
     * Example: "anne-marie o'neil" becomes "Anne-Marie O'neil"; only spaces and hyphens start a
     * new capitalized word.
     */
    private fun String.capitalizeWordsDividedByDelimiters(): String = let { capitalizedString ->
        DELIMITERS.filter { delimiter -> capitalizedString.contains(delimiter) }
            .fold(capitalizedString) { accumulator, delimiter ->
                accumulator
                    .split(delimiter)
                    .joinToString(delimiter) { it.capitalize(Locale.current) }
            }
    }

    private companion object {
        private val DELIMITERS = arrayOf(" ", "-")
    }
}
