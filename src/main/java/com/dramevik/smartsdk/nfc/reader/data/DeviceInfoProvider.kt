package com.dramevik.smartsdk.nfc.reader.data

import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.data.entities.DeviceInfo

internal interface DeviceInfoProvider {

    /**
     * Provides information about the device.
     *
     * @return Information about the device. [DeviceInfo]
     */
    fun getDeviceInfo(phoneNfcLocation: PhoneNFCLocation?): DeviceInfo
}
