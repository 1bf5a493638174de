package com.jalravik.mph_bio_sdk.android.sdk.msc.error

/** Why the camera preview could not start. */
sealed class PreviewError(val message: String)

/** The camera could not be opened. */
object CameraNotAvailableError : PreviewError("Camera not available")
