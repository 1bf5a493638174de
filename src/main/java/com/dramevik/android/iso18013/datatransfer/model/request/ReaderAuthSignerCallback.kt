package com.dramevik.android.iso18013.datatransfer.model.request

/**
 * Signer that signs the reader authentication structure of a request sent by a verifier.
 */
fun interface ReaderAuthSignerCallback {
    /**
     * @param[readerAuthSigStructure] Reader authentication structure to sign.
     * @param[docType] Document type of the request.
     */
    fun doSignItemRequest(readerAuthSigStructure: ByteArray, docType: String): ReaderAuthSign
}
