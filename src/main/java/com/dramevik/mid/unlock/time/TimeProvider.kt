package com.dramevik.mid.unlock.time

/**
 * Abstraction of a 'time provider', usually implemented as; either server time, or local time.
 */
interface TimeProvider {

  /** Returns local or server time. */
  suspend fun getCurrentTimeMillis(): Long
}
