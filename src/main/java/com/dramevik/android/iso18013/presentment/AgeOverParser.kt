package com.dramevik.android.iso18013.presentment

import kotlin.text.Regex

/**
 * Utility class for parsing age over values from element identifiers.
 */
class AgeOverParser {
    
     fun parseAgeOverValue(elementIdentifier: String): Int {
        return try {
            // Extract numeric part after last underscore
            val lastUnderscoreIndex = elementIdentifier.lastIndexOf("_")
            val numericPart = elementIdentifier.substring(lastUnderscoreIndex + 1)
            
            // Parse the numeric value
            val parsedValue = numericPart.toInt()
            
            // Return the parsed value
            parsedValue
        } catch (e: Exception) {
            // Return -1 for any non-numeric ending or parsing error
            -1
        }
    }
    
    /**
     * Checks if the given identifier matches the strict age_over_XX pattern.
     */
    fun isAgeOverKey(elementIdentifier: String): Boolean {
        return AGE_OVER_PATTERN.matches(elementIdentifier)
    }
    
    companion object {
        private val AGE_OVER_PATTERN = Regex("^age_over_\\d{2}$")
    }
}
