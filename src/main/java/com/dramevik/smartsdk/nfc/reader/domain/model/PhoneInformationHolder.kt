/*
 * Suspending store for phone entities, whose lookup by model gives a nullable NFC location.
 */
package com.dramevik.smartsdk.nfc.reader.domain.model

import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.data.entities.PhoneEntity

interface PhoneInformationHolder {
    suspend fun savePhone(phone: PhoneEntity)
    suspend fun getNfcLocation(model : String) : PhoneNFCLocation?
}
