/*
 * Sends a new device push token as a system event, tagged with the tenant id from the wallet
 * configuration and the device id as a string.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

class TokenSubmitApi(val walletConfigurationProvider: WalletConfigurationProvider, val deviceInfo: DeviceInfo, val systemEvents: MobileIdSystemEvents) {
    private val loggerFactory: MidSdkLoggerFactory = MidSdkLoggerFactory()
    private val logger by loggerFactory

    suspend fun sendDeviceTokenUpdate(token: String) {
        logger.debug { "Send event with new device token: $token" }
        // The configuration and device id are read on every call, not cached at construction.
        systemEvents.sendDeviceTokenUpdatedEvent(walletConfigurationProvider.get().tenantId, deviceInfo.id().toString(), token)
    }
}
