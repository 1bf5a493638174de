/*
 * Supplies configurations from the repository, using the JSON stored under the same cache key that
 * save writes when the in-memory list is empty; a missing cache entry yields null.
 */
package valvara

import com.google.gson.reflect.TypeToken

internal class FaceCaptureConfigurationsReader(private val repository: ConfigurationRepository) {

  // Uses the in-memory configurations when present, otherwise falls back to the cached JSON.
  fun read(): List<FaceCaptureConfiguration>? = if (repository.configurations.isNotEmpty()) {
    repository.configurations
  } else {
    val backup = repository.cache.get("FaceWalletConfiguration")
    backup?.let {
      // The anonymous TypeToken subclass keeps the generic List element type, so Gson builds
      // FaceCaptureConfiguration objects rather than untyped maps.
      val type = object : TypeToken<List<FaceCaptureConfiguration>>() {}.type
      // The parsed list is returned without being put into the repository's list, so each read
      // deserializes again until save is called.
      repository.json.gson.fromJson<List<FaceCaptureConfiguration>>(backup, type)
    }
  }
}

internal fun ConfigurationRepository.loadCachedConfigurations(): List<FaceCaptureConfiguration>? =
  FaceCaptureConfigurationsReader(this).read()
