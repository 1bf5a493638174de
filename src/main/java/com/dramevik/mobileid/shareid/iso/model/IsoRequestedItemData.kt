/*
 * Holds the name and namespace of one requested item.
 */
package com.dramevik.mobileid.shareid.iso.model

data class IsoRequestedItemData(
    val key: String,
    val namespace: String
)
