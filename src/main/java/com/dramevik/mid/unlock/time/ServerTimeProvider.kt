package com.dramevik.mid.unlock.time

import com.dramevik.mobileid.common.log.LoggerFactory

/**
 * The provider for server time.
 * @param serverTimestampProvider the source of time from which server time is extracted
 * @param serverTimestampStore to store resultant timestamp
 */
class ServerTimeProvider(
  private val serverTimestampProvider: SdkServerTimestampProvider,
  private val serverTimestampStore: ServerTimestampStore
) : TimeProvider, TimeUpdater {
  private val log by LoggerFactory()

  companion object {
    const val DEFAULT = 0L

    const val SERVER_TIME = "SERVER_TIME"
  }

  /**
   * Any failure yields DEFAULT (0), so callers must treat 0 as "no server time" rather than the
   * epoch.
   */
  override suspend fun getCurrentTimeMillis(): Long {
    return try {
      serverTimestampProvider.getServerTimestamp().getCurrent()
    } catch (e: Exception) {
      log.e(e.message.orEmpty(), e)
      DEFAULT
    }
  }

  override suspend fun update() {
    val currentServerTime = getCurrentTimeMillis()
    // Skips saving on failure so a failed fetch never overwrites the last good timestamp with 0.
    if (currentServerTime != DEFAULT) {
      serverTimestampStore.save(currentServerTime)
    }
  }
}
