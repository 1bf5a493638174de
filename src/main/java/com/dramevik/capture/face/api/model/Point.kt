package com.dramevik.capture.face.api.model

/**
 * Base class for points drawn on the preview
 *
 * @param x center x-coordinate on Preview
 * @param y center y-coordinate on Preview
 * @param show flag indicating whether to show the point
 */
open class Point(
    val x: Int,
    val y: Int,
    val show: Boolean = false
)
