package com.dramevik.mobileid.ui.main.credentials.details.renderpage

/**
 * faceFrame entries may be null individually, while portrait and signature are required.
 */
class OwnerImages(
    val portrait: ByteArray,
    val applicantSignature: ByteArray,
    val faceFrame:Array<out ByteArray?>
    )
