package com.dramevik.mid.unlock.time

/**
 * Refreshes the stored time.
 */
interface TimeUpdater {
  /**
   * Updates the server time.
   */
  suspend fun update()
}
