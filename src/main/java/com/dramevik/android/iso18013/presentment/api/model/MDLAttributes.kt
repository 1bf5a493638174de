/*
 * Holds one data element identifier and value, with an optional docType and namespace.
 */
package com.dramevik.android.iso18013.presentment.api.model

data class MDLAttributes(
    val identifier: String,
    val identifierValue: Any?,
    val docType: String = "",
    val namespace: String = ""
)
