@file:JvmName("GravityParser")

package documentRenderer

import android.view.Gravity

fun String.parseGravity(): Int {
    val hasCenter = contains("center", ignoreCase = true)
    val hasRight = contains("right", ignoreCase = true)
    val hasLeft = contains("left", ignoreCase = true)
    val hasTop = contains("top", ignoreCase = true)
    val hasBottom = contains("bottom", ignoreCase = true)
    val horizontal = when {
        hasLeft || !(hasCenter || hasRight) -> Gravity.LEFT
        hasRight -> Gravity.RIGHT
        else -> Gravity.CENTER_HORIZONTAL
    }
    val vertical = when {
        hasTop || (!hasCenter && !hasBottom) -> Gravity.TOP
        hasBottom -> Gravity.BOTTOM
        else -> Gravity.CENTER_VERTICAL
    }
    return horizontal or vertical
}
