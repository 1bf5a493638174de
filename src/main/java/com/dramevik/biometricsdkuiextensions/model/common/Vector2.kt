/*
 * Supplies a small 2D float vector with a length, a dot product and a signed angle in degrees. It
 * can also be built from two positions.
 */
package com.dramevik.biometricsdkuiextensions.model.common

import kotlin.math.atan2
import kotlin.math.sqrt

internal class Vector2(
    var x: Float = 0f,
    var y: Float = 0f
) {

    /**
     * Computed once at construction, so later changes to x or y leave length unchanged.
     */
    val length = sqrt((x * x).toDouble() + y * y).toFloat()

    companion object {
        fun fromPositions(p1: Position, p2: Position): Vector2 {
            return Vector2(p2.x - p1.x, p2.y - p1.y)
        }

        fun product(v1: Vector2, v2: Vector2): Float {
            return v1.x * v2.x + v1.y * v2.y
        }

        fun angle(v1: Vector2, v2: Vector2): Float {
            return convertToDegrees(calcDirectionalVectorAngleInRadians(v1.x, v2.x, v1.y, v2.y))
        }

        private fun calcDirectionalVectorAngleInRadians(
            x1: Float,
            x2: Float,
            y1: Float,
            y2: Float
        ): Double {
            // This is the negated atan2 of the cross and dot products, giving a result in (-π, π].
            // Example: v1=(1,0) and v2=(0,1) give -π/2, which becomes -90 degrees.
            return -atan2((x1 * y2 - y1 * x2).toDouble(), (x1 * x2 + y1 * y2).toDouble())
        }

        private fun convertToDegrees(value: Double): Float {
            return (value * 360 / (2 * Math.PI)).toFloat()
        }
    }
}
