package valvara

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.http.Json

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigurationRepository(val cache: Cache, val json: Json) {

  val configurations: MutableList<FaceCaptureConfiguration> = mutableListOf()

  suspend fun save(configuration: List<FaceCaptureConfiguration>) {
    withContext(Dispatchers.IO) {
      // Entries are appended, never replaced, so saving twice leaves duplicates in memory while
      // the cache holds only the latest list.
      this@ConfigurationRepository.configurations.addAll(configuration)
      val serializedConfigurations = json.serialize(configuration)
      cache.set("FaceWalletConfiguration", serializedConfigurations)
    }
  }
}
