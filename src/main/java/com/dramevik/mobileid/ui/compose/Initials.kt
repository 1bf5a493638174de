/*
 * Derives uppercase initials and a repeatable color from a list of name parts, the color coming
 * from SHA-256 of each part.
 */
package com.dramevik.mobileid.ui.compose

import android.graphics.Color
import com.dramevik.mobileid.common.encoding.Sha256
import com.dramevik.mobileid.common.utils.empty
import java.util.Locale

class Initials(val values: List<String>, private val size: Int = INITIALS_SIZE) {
    constructor(value0: String, value1: String, size: Int = INITIALS_SIZE) : this(
        listOf(value0, value1), size
    )

    constructor(value: String, size: Int = INITIALS_SIZE) : this(
        value.split(INITIALS_SEPARATOR), size
    )

    /**
     * Takes the first character of each of the first size non-empty parts; empty parts are
     * skipped.
     */
    val initials = values.mapNotNull { it.firstOrNull() }.take(size).joinToString(String.empty).uppercase(Locale.ROOT)

    val color: Int
        get() = with(hash()) {
            // Splits hash() into bytes; for example, 9798 (0x2646) gives red 0, green 38 and blue
            // 70.
            Color.rgb(
                (0xFF0000 and this shr 16), (0x00FF00 and this shr 8), (0x0000FF and this)
            )
        }

    // Concatenates the char codes of each value's first SHA-256 character, limited to 9 digits
    fun hash(): Int = values.map { Sha256.hash(it).first().code }.joinToString(String.empty).take(9).toInt()

    companion object {
        private const val INITIALS_SIZE = 2
        private const val INITIALS_SEPARATOR = " "
    }
}

fun String.asInitials() = Initials(this)
