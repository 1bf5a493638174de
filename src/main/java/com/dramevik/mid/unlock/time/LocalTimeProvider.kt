/*
 * Supplies the device's own clock time in epoch milliseconds as a TimeProvider.
 */
package com.dramevik.mid.unlock.time

/**
 * The provider for local time.
 */
class LocalTimeProvider : TimeProvider {

  companion object {
    const val LOCAL_TIME = "LOCAL_TIME"
  }

  override suspend fun getCurrentTimeMillis(): Long {
    return System.currentTimeMillis()
  }
}
