package com.dramevik.mobileid.ui.main.profile.formatter

/**
 * Capitalizes each "|"-separated part that consists only of letters and is at least four long.
 */
class DefaultFormatter : AttributeFormatter<String> {
    // Only text with more than 3 characters.
    private val regex = Regex("\\b[a-zA-Z]{4,}\\b")
    private val capitalizedFormatter = CapitalizedFormatter()

    /**
     * Parts that fail the regex, such as digits or short codes, pass through unchanged; "ab|WORD"
     * gives "ab|Word".
     */
    override fun format(attribute: String): String = attribute
        .split(DELIMITER)
        .map { part ->
            if (part.matches(regex)) capitalizedFormatter.format(part)
            else part
        }
        .joinToString(DELIMITER)

    private companion object {
        private const val DELIMITER = "|"
    }
}
