package com.dramevik.mid.unlock.time

import com.dramevik.android.commons.cache.Cache

/**
 * Saves the server timestamp and makes it available for reference.
 * @param cache to store resultant timestamp
 */
class ServerTimestampStore(private val cache: Cache) {

  /**
   * Saves timestamp
   * @param serverTimestamp timestamp to save
   */
  fun save(serverTimestamp: Long) {
    // Stored as text; get returns null until the first successful save, and callers must parse it
    // back to Long.
    cache.set("SERVER_TIMESTAMP", serverTimestamp.toString())
  }

  /** Returns the last server timestamp that is saved. */
  fun get(): String? {
    return cache.get("SERVER_TIMESTAMP")
  }
}
