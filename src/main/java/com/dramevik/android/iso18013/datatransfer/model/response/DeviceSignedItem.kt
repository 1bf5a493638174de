/*
 * Pairs an identifier with a string value as a plain data holder.
 */
package com.dramevik.android.iso18013.datatransfer.model.response

data class DeviceSignedItem(
    val identifier: String,
    val value: String
)
