package com.dramevik.capturesdk

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Polls every 500 ms on the main scope while running and fires the event once the idle timeout has passed
suspend fun templateMonitorLoop(monitor: ThrottledEvents) {
  while(monitor.running) {
    // The check and the timestamp update run on the main dispatcher, and join() waits for them
    // before the next delay.
    monitor.mainScope.launch {
      if(monitor.hasIdleTimedOut()) {
        // Resetting the time before the callback fires the event at most once every five seconds.
        monitor.lastActivityTime = System.currentTimeMillis()
        monitor.events.run()
      }
    }.join()

    delay(500)
  }
}
