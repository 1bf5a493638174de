/*
 * Immutable triple of a name, an ordinal and an integer value, compared by value as a data class.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities.local

data class AdditionalIntParams(
    val name: String,
    val ordinal: Int,
    val value: Int
)
