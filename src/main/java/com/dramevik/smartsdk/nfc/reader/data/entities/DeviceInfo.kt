/*
 * Holds OS, phone and SDK details; Gson reads and writes the NFC location field under the name
 * nfcAntennaPosition.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

import com.google.gson.annotations.SerializedName
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation

data class DeviceInfo(
    val os: String,
    val osVersion: String,
    val phoneBrand: String,
    val phoneModel: String,
    val sdkVersion: String,
    @SerializedName("nfcAntennaPosition")
    val phoneNFCLocation: PhoneNFCLocation?,
)
