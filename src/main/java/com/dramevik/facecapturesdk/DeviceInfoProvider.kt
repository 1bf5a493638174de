/*
 * Supplies device info whose model is the manufacturer and model, joined by a space.
 */
package com.dramevik.facecapturesdk

import android.os.Build

internal class DeviceInfoProvider : ConfigProvider {

    override fun provideConfig(): LivenessDeviceInfoParameters =
        LivenessDeviceInfoParameters(
            deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        )
}
