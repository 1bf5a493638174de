/*
 * Holds one phone's manufacturer, model, optional marketing name and NFC position; id defaults to
 * 0.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation

data class PhoneEntity(
    val id: Int = 0,
    val manufacturer: String,
    val marketingName: String?,
    val model: String,
    val nfcPosition: PhoneNFCLocation
)
