package com.dramevik.mscprovider

/**
 * Contains pre-signed urls for a document.
 *
 * @param front Url for the front of the document.
 * @param back Url for the back of the document.
 * @param video Url for the video of the document.
 */
data class PreSignedUrls(
    val front: String?,
    val back: String?,
    val video: String?,
)
