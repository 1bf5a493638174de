/*
 * Groups a document type's namespaces with optional issuer authentication and error details.
 */
package com.dramevik.android.iso18013.datatransfer.model

data class MDLInfo(
    val docType: String?,
    val nameSpacesList: List<NameSpaceElement>,
    val issuerAuthInfo : IssuerAuthInfo?,
    val errorInfo: ErrorInfo?
)
