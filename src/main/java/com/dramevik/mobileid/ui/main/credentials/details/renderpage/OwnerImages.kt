package com.dramevik.mobileid.ui.main.credentials.details.renderpage

/**
 * Portrait, signature and every face frame are required.
 */
class OwnerImages(
    val portrait: ByteArray,
    val applicantSignature: ByteArray,
    val faceFrame:Array<ByteArray>
    )
