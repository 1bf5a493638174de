/*
 * Lowercases a string and capitalizes its first letter and each letter following a space or
 * hyphen, using the default locale.
 */
package com.dramevik.mobileid.ui.main.profile.formatter

import java.util.Locale

internal class CapitalizedFormatter : AttributeFormatter<String> {
    override fun format(attribute: String): String = with(attribute) {
        lowercase(Locale.getDefault())
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            .capitalizeWordsDividedByDelimiters()
    }

    /**
     * Each delimiter present in the text splits and rejoins it in turn, so "Anna-maria de" becomes
     * "Anna-maria De" and then "Anna-Maria De".
     */
    private fun String.capitalizeWordsDividedByDelimiters(): String = let { capitalizedString ->
        DELIMITERS.filter { delimiter -> capitalizedString.contains(delimiter) }
            .fold(capitalizedString) { accumulator, delimiter ->
                accumulator
                    .split(delimiter)
                    .joinToString(delimiter) { part -> part.replaceFirstChar { it.titlecase(Locale.getDefault()) } }
            }
    }

    private companion object {
        private val DELIMITERS = arrayOf(" ", "-")
    }
}
