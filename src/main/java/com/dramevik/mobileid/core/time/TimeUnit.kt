/*
 * Ceiling division helpers; for example, 61 rounds up to 2 minutes.
 */
package com.dramevik.mobileid.core.time

internal fun Long.getRoundedUpMinutes(): Long {
    return ceilDiv(this, 60L)
}

fun ceilDiv(x: Long, y: Long): Long {
    // Negating x, floor-dividing, then negating back rounds toward positive infinity:
    // -floorDiv(-61, 60) = -(-2) = 2.
    return -Math.floorDiv(-x, y)
}
