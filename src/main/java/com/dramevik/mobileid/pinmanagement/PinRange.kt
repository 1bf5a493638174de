/*
 * Holds the allowed PIN lengths; 4..6 is dynamic and prints "4-6", while 6..6 prints "6".
 */
package com.dramevik.mobileid.pinmanagement

class PinRange(val range: IntRange) {
    val min: Int = range.first
    val max: Int = range.last

    val isDynamicLength: Boolean get() = min != max

    override fun toString(): String = if (isDynamicLength) "$min-$max" else "$min"
}

fun IntRange.toPinRange() = PinRange(this)
