package valvara

import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.sdk.cache.CacheFactory
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigurationCache(
    cacheFactory: CacheFactory
) {

    private val cache = cacheFactory.create("configuration_cache")

    suspend fun loadConfiguration(): WalletConfiguration? = withContext(Dispatchers.IO) {
        cache.get(CACHE_KEY)?.let { jsonFile ->
            Json().gson.fromJson(jsonFile, WalletConfiguration::class.java)
        }
    }

    suspend fun saveConfiguration(configuration: WalletConfiguration) {
        withContext(Dispatchers.IO) {
            cache.set(CACHE_KEY, configuration.toJson())
        }
    }

    private companion object {
        const val CACHE_KEY = "config_file_cache_key"
    }
}
