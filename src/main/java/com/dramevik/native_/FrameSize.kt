package com.dramevik.native_

/** Size, in pixels, of the frames written to a video surface. */
data class FrameSize(val width: Int, val height: Int)
