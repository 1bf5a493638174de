package com.dramevik.native_

import java.io.File

/** A preview frame saved as a JPEG file for the video, with when it was taken and its size. */
data class PreviewImage(
    val file: File,
    val timestamp: Long,
    val width: Int,
    val height: Int
)
