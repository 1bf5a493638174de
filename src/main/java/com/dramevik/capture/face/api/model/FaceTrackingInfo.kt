/*
 * Reports a face rectangle together with the size of the preview it lies in.
 */
package com.dramevik.capture.face.api.model

data class FaceTrackingInfo(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val previewWidth: Int,
    val previewHeight: Int
)
