/*
 * Pairs an element identifier with optional issueSignedItem bytes and an optional error code.
 */
package com.dramevik.android.iso18013.presentment.api.model

data class DataElementModel(val identifier: String, val issueSignedItem: ByteArray? = null, val error: Int? = null)
