/*
 * Pairs a document type with optional reader authentication data and raw items-request bytes.
 */
package com.dramevik.android.iso18013.security.security.readerAuth

data class ReaderAuthDocModel(
    val docType: String,
    val readerAuthModel: ReaderAuthModel?,
    val itemsRequest: ByteArray?
)
