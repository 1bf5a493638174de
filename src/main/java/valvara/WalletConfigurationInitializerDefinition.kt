package valvara

import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mobileid.sdk.cache.CacheModule
import com.dramevik.mobileid.walletconfiguration.Config
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WalletConfigurationInitializerDefinition(private val config: Config) {

    val invoke: Scope.(ParametersHolder) -> Any = {
        val baseUrl = config.baseUrl
        val certificatePins = config.certificatePins

        val api = HttpClient.Builder()
            .withBaseUrl(baseUrl)
            .withCertificates(certificatePins)
            .build()
            .createService(WalletConfigurationApi::class.java)

        val cache = ConfigurationCache(cacheFactory = with(CacheModule) { internalFilesCacheFactory() })

        DefaultWalletConfigurationInitializer(
            api = api,
            config = config,
            cache = cache
        )
    }
}
