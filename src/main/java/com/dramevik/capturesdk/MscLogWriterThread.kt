/*
 * Thread that takes log lines from a blocking queue and hands each one to the logger's write queue
 * as an append task.
 */
package com.dramevik.capturesdk

import java.util.concurrent.BlockingQueue

class MscLogWriterThread(
    private val logQueue: BlockingQueue<String>,
    private val logger: Marker
) : Thread() {
    private var running: Boolean = false

    override fun run() {
        while (running) {
            try {
                val line = logQueue.take()

                line?.let {
                    (logger as DebugDataManager).queueWriteTask(AppendMscLogTask(logger, line))
                }
            } catch (e: InterruptedException) {
                e.message
            }
        }
    }

    /**
     * Clears running before interrupting, so a take() woken by the interrupt leaves the loop
     * instead of waiting again.
     */
    override fun interrupt() {
        running = false
        super.interrupt()
    }
    @Synchronized
    override fun start() {
        running = true
        super.start()
    }
}
