/*
 * Singleton gate for analytics events. Before initialize, every call is silently dropped. The
 * first initialize stores the logger and at once asks it to send.
 */
package com.dramevik.smartsdk.nfc.reader.analytics

import android.util.Log
import com.dramevik.smartsdk.nfc.reader.analytics.event.Event

internal object LoggingManager {
  private var isInitialized: Boolean = false

  private lateinit var logger: LoggerRemote

  fun initialize(logger: LoggerRemote) {
    if (!isInitialized) {
      this.logger = logger
      this.isInitialized = true
      // Sends right after setup; the outcome is only written to the debug log.
      send()
    }
  }

  fun saveEvent(event: Event) {
    runIfInitialized {
      Log.d(TAG, "Data: ${event.data}")
      logger.saveEvent(event.data)
    }
  }


  private fun send() {
    runIfInitialized {
      logger.send({
        Log.d(TAG, "SENDING SUCCESSFUL")
      }, { e -> Log.d(TAG, "SENDING FAILED. Exception: $e") })
    }
  }


  /**
   * Guards logger access, since reading the lateinit field before initialize would throw.
   */
  private fun runIfInitialized(function: () -> Unit) {
    if (isInitialized) {
      function.invoke()
    }
  }
}

private const val TAG = "LoggingManager"
