package com.dramevik.mobileid.ui.view

import android.graphics.Color
import com.dramevik.mobileid.common.encoding.Sha256
import com.dramevik.mobileid.common.utils.empty

/**
 * Initials constructor
 * Generate Initials from a list of words. Size can be adjusted if needed
 *
 * @property values: words the initials are taken from
 * @param size: how many letters should initials have
 */
class Initials(val values: List<String>, private val size: Int = INITIALS_SIZE) {

    /**
     * Uses the first character of each of the first size non-empty words; empty words, for
     * example from a double space in the String constructor, are skipped.
     */
    val initials: String = values.mapNotNull { it.firstOrNull() }.take(size).joinToString(String.empty).uppercase()

    /**
     * Initials Constructor
     * Generate Initials from a String whose words are separated by spaces. Size can be adjusted if needed
     *
     * @param value: string we want to get initials of
     * @param size: how many letters should initials have
     */
    constructor(value: String, size: Int = INITIALS_SIZE) : this(value.split(INITIALS_SEPARATOR), size)

    /**
     * Simple constructor to make initials from two words
     *
     * @param value0 string
     * @param value1 string
     * @param size: how many letters should initials have
     */
    constructor(value0: String, value1: String, size: Int = INITIALS_SIZE) : this(listOf(value0, value1), size)

    /**
     * Color generated from the hash of the values.
     * @return color
     */
    val color: Int
        get() {
            // Red comes from bits 16 to 23 and green from bits 8 to 15. The blue expression equals
            // the low byte, for example 0x123456 gives 0x12, 0x34, 0x56. Bits above 23 are
            // dropped.
            val color = hash()
            return Color.rgb(
                color and 0xff0000 shr 16,
                color and 0x00ff00 shr 8,
                color + 255 - (color or 0x0000FF)
            )
        }

    /**
     * Second step for getting color. It creates hash from values using sha256 and generate back into int
     * @return initials hash
     */
    fun hash(): Int {
        // Concatenates the character code of each hash's first character and keeps at most nine
        // digits so the number fits in an Int. With an empty values list it throws
        // NumberFormatException.
        return values.map { Sha256.hash(it).first().code }.joinToString(String.empty).take(9).toInt()
    }

    companion object {
        private const val INITIALS_SEPARATOR = " "
        private const val INITIALS_SIZE = 2
    }
}
