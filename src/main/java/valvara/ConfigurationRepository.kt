/*
 * Holds face capture configurations twice, as an in-memory list and as serialized JSON in the
 * cache; save replaces both on the IO dispatcher, and FaceCaptureConfigurationsReader checks the
 * list before the cache.
 */
package valvara

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.http.Json

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigurationRepository(val cache: Cache, val json: Json) {

  val configurations: MutableList<FaceCaptureConfiguration> = mutableListOf()

  suspend fun save(configuration: List<FaceCaptureConfiguration>) {
    withContext(Dispatchers.IO) {
      // The list in memory is replaced, as the cache is.
      this@ConfigurationRepository.configurations.clear()
      this@ConfigurationRepository.configurations.addAll(configuration)
      val serializedConfigurations = json.serialize(configuration)
      // This key must match the one FaceCaptureConfigurationsReader reads, or cached
      // configurations will not be found.
      cache.set("FaceWalletConfiguration", serializedConfigurations)
    }
  }
}
