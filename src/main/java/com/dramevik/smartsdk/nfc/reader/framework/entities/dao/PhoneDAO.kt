package com.dramevik.smartsdk.nfc.reader.framework.entities.dao

import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.data.entities.PhoneEntity
import com.dramevik.smartsdk.nfc.reader.domain.model.PhoneInformationHolder

/**
 * The interface of the phone data access object
 */
internal interface PhoneDAO : PhoneInformationHolder {

    /**
     * @inheritdoc PhoneInformationHolder
     */
    override suspend fun getNfcLocation(model: String): PhoneNFCLocation

    /**
     * @inheritdoc PhoneInformationHolder
     */
    override suspend fun savePhone(phone: PhoneEntity)

}
