/*
 * Holds four optional validity fields as strings, each defaulting to null.
 */
package com.dramevik.android.iso18013.datatransfer.model

data class ValidityInfo(
    val signed: String? = null,
    val validFrom: String? = null,
    val validTill: String? = null,
    val expectedUpdate: String? = null
)
