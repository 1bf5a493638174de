/*
 * Reports the reader authentication outcome for one document type, with certificate details
 * optional.
 */
package com.dramevik.android.iso18013.security.security.readerAuth

data class ReaderAuthStatus(
    val docType: String?,
    val readerAuthStatusCode: ReaderAuthStatusCode,
    val readerCertInfo: ReaderCertInfo? = null
)
