package mid.sdk.api

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.systemevents.api.EnvironmentData
import com.dramevik.mobileid.systemevents.api.EnvironmentDataFactory
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

/**
 * Implementation of [EnvironmentDataFactory] for the MobileID SDK.
 *
 * This factory creates [EnvironmentData] instances using the tenant ID
 * from the wallet configuration and the device ID from [DeviceInfo].
 *
 * ## Usage
 *
 * ```kotlin
 * val factory = EnvironmentDataFactoryImpl(configProvider, deviceInfo)
 * val environmentData = factory.create()
 * ```
 *
 * @property configProvider The wallet configuration provider for tenant information.
 * @property deviceInfo The device information provider for device identification.
 *
 * @see EnvironmentDataFactory
 * @see EnvironmentData
 */
class EnvironmentDataFactoryImpl(
    private val configProvider: WalletConfigurationProvider,
    private val deviceInfo: DeviceInfo
) : EnvironmentDataFactory {

    /**
     * Creates an [EnvironmentData] instance using the current tenant ID
     * and device ID.
     *
     * @return A new [EnvironmentData] instance with current environment information.
     */
    override fun create(): EnvironmentData {
        // Reads the configuration and device id fresh on each call, so a tenant change is picked
        // up by the next create(). The device id is sent as its string form.
        return EnvironmentData(
            tenantId = configProvider.get().tenantId,
            deviceId = deviceInfo.id().toString()
        )
    }
}
