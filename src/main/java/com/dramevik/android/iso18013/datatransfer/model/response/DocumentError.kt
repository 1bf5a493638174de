/*
 * Pairs a document type with an integer error code for it.
 */
package com.dramevik.android.iso18013.datatransfer.model.response

data class DocumentError(
		val docType: String,
		val errorCode: Int
)
