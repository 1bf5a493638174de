/*
 * Point with an x, y position and a show flag, visibility defaulting to false; it adds no fields
 * of its own.
 */
package com.dramevik.capture.face.api.model

class PointerInfo(
        x: Int,
        y: Int,
        show: Boolean = false
) : Point(x, y, show)
