package com.dramevik.facecapturesdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FaceMovementDetector(private val aggregator: CaptureCallback) {
    private var lastMovementTime = System.currentTimeMillis()
    private var facePosition = Pair(0, 0)
    private var running = false

    private val defaultScope = CoroutineScope(Dispatchers.Default)
    private val mainScope = CoroutineScope(Dispatchers.Main)

    init {
        aggregator.onPreviewData(this)
    }

    fun recordActivity() {
        lastMovementTime = System.currentTimeMillis()
    }

    private fun notifyTimeout() {
        lastMovementTime = System.currentTimeMillis()
        aggregator.onCompleted()
    }

    private fun hasTimedOut(): Boolean {
        // Returns true if the face hasn't moved for at least 5 seconds
        return (System.currentTimeMillis() - lastMovementTime) >= 5000L
    }

    fun startMonitoring() {
        if (!running) {
            running = true
            defaultScope.launch {
                while (running) {
                    mainScope.launch {
                        if (hasTimedOut()) {
                            notifyTimeout()
                        }
                    }.join()
                    delay(500L) // Check every 500ms
                }
            }
        }
    }

    fun stopMonitoring() {
        if (running) {
            running = false
            defaultScope.coroutineContext.cancel()
        }
    }

    fun updateFacePosition(facePosition: Pair<Int, Int>) {
        // Check if face position has changed significantly
        val hasMovedSignificantly = this.facePosition.let { lastPosition ->
            val deltaX = Math.abs(lastPosition.first - facePosition.first)
            val deltaY = Math.abs(lastPosition.second - facePosition.second)
            // Consider it a movement if either coordinate changed by 50 or more
            deltaX >= 50 || deltaY >= 50
        }

        if (hasMovedSignificantly) {
            this.facePosition = facePosition
            recordActivity()
        }
    }
}
