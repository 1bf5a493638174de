package com.dramevik.facecapturesdk

import android.os.Build

internal class DeviceInfoProvider : ConfigProvider<DeviceInfo> {

    override fun provideConfig(): DeviceInfo =
        DeviceInfo(
            Build.MANUFACTURER + " " + Build.MODEL
        )
}
