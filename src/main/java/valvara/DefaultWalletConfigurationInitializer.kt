package valvara

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.walletconfiguration.Config
import com.dramevik.mobileid.walletconfiguration.DefaultWalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationInitializer
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultWalletConfigurationInitializer(
    private val api: WalletConfigurationApi,
    private val config: Config,
    private val cache: ConfigurationCache
) : WalletConfigurationInitializer {

    private val loggerFactory: MidSdkLoggerFactory = LoggerFactoryProvider.createLoggerFactory()
    private val log by loggerFactory

    override fun createProvider(): WalletConfigurationProvider =
        DefaultWalletConfigurationProvider(::createConfiguration)

    private suspend fun createConfiguration(): WalletConfiguration =
        @Suppress("TooGenericExceptionCaught")
        withContext(Dispatchers.IO) {
            try {
                log.debug { "Fetching new configuration from ${config.walletConfigUrl}" }
                val newConfig = api.fetchConfiguration(config.walletConfigUrl)
                cache.saveConfiguration(newConfig)
                return@withContext newConfig
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log.e(
                    "Unable to fetch new wallet configuration: ${e.message}. Trying to load cached configuration file.", e
                )
            }

            val cachedConfiguration = cache.loadConfiguration()
            return@withContext cachedConfiguration ?: throw WalletConfigurationException()
        }
}
