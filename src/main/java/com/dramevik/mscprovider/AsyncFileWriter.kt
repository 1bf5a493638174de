/*
 * Queues text messages from any thread and writes them through FileUtils from one coroutine on the
 * IO dispatcher. drain opens the file, polls the deque and writes each message until stop clears
 * the flag, then closes the file.
 */
package com.dramevik.mscprovider

import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AsyncFileWriter(
  private val fileUtils: FileUtils
) : CoroutineScope {

  override val coroutineContext: CoroutineContext = Dispatchers.IO

  private val queue = LinkedBlockingDeque<String>()
  /**
   * Volatile so the loop on the IO thread sees the flag that stop() sets from another thread.
   */
  @Volatile
  private var running: Boolean = true

  fun enqueue(message: String) {
    queue.add(message)
  }

  fun stop() {
    running = false
  }

  // Writes queued messages on the IO dispatcher until stop() is called
  fun drain() {
    launch(coroutineContext) {
      fileUtils.open()

      while (running) {
        val item = queue.poll()
        if (item != null) {
          fileUtils.write(item)
        }
      }

      fileUtils.close()
    }
  }
}
