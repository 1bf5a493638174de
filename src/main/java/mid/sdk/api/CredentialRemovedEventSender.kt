package mid.sdk.api

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.systemevents.api.EventCredentialData
import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

class CredentialRemovedEventSender(
    val walletConfigurationProvider: WalletConfigurationProvider,
    val deviceInfo: DeviceInfo,
    private val systemEvents: MobileIdSystemEvents
) {
    private val loggerFactory = MidSdkLoggerFactory()
    private val logger by loggerFactory

    suspend fun sendRemovedEvent(data: EventCredentialData) {
        logger.i { "Send event midUid: ${data.midUid}, credentialId: ${data.credentialId}" }
        systemEvents.sendCredentialRemovedEvent(
            walletConfigurationProvider.get().tenantId,
            deviceInfo.id().toString(),
            data
        )
    }
}
