package com.dramevik.smartsdk.nfc.reader.framework

import android.os.Build
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.data.DeviceInfoProvider
import com.dramevik.smartsdk.nfc.reader.data.entities.DeviceInfo

class AndroidDeviceInfoProvider : DeviceInfoProvider {
    private val os = "Android"

    override fun getDeviceInfo(phoneNfcLocation: PhoneNFCLocation?) = DeviceInfo(
        os,
        Build.VERSION.RELEASE,
        Build.BRAND,
        Build.MODEL,
        "2.1.0",
        phoneNfcLocation
    )
}
