package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.systemevents.api.EnvironmentData
import com.dramevik.mobileid.systemevents.api.EnvironmentDataFactory
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

class WalletEnvironmentDataFactory(
    private val walletConfigurationProvider: WalletConfigurationProvider,
    private val device: DeviceInfo
) : EnvironmentDataFactory {
    override fun create() = EnvironmentData(
        tenantId = walletConfigurationProvider.get().tenantId,
        deviceId = device.id().toString()
    )
}
