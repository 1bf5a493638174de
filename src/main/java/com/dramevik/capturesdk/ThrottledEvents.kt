/*
 * Wraps an ActionCallback and forwards run directly, and it holds the running flag, scopes and
 * last activity time that templateMonitorLoop uses.
 */
package com.dramevik.capturesdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ThrottledEvents(val events: ActionCallback) : ActionCallback {
  val defaultScope = CoroutineScope(Dispatchers.Default)
  val mainScope = CoroutineScope(Dispatchers.Main)
  var lastActivityTime = System.currentTimeMillis()
  var running = false
  var pendingCounts = Pair(0, 0)

  override fun run() {
    events.run()
  }

  /**
   * The check is inclusive, so exactly 5000 ms elapsed counts as timed out.
   */
  fun hasIdleTimedOut() =
      (System.currentTimeMillis() - lastActivityTime) >= 5000L
}
