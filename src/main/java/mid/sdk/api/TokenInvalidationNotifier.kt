/*
 * Each call reads the tenant id fresh from the wallet configuration and takes the device id as a
 * string. It then passes both to the system events sender.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

/**
 * Sends a device token invalidated event for the current tenant and device via system events.
 */
class TokenInvalidationNotifier(
    private val walletConfigProvider: WalletConfigurationProvider,
    private val deviceInfo: DeviceInfo,
    private val systemEvents: MobileIdSystemEvents
) {
    private val logger by MidSdkLoggerFactory()

    suspend fun notifyTokenInvalidated() {
        logger.trace { "Send DEVICE_TOKEN_INVALIDATED" }
        // Nothing is caught here. A failure from the configuration, the device id or the send
        // reaches the caller.
        systemEvents.sendDeviceTokenInvalidatedEvent(walletConfigProvider.get().tenantId, deviceInfo.id().toString())
    }
}
