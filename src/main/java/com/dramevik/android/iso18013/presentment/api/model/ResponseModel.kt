/*
 * Pairs a document type with its namespace groups for a response.
 */
package com.dramevik.android.iso18013.presentment.api.model

data class ResponseModel (
    val docType: String,
    val itemList: List<NamespaceModel>
)
