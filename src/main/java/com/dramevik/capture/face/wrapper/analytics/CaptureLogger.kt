/*
 * Gives out one shared CaptureLogger, created lazily on the first getInstance call.
 */
package com.dramevik.capture.face.wrapper.analytics

class CaptureLogger internal constructor() {

    companion object {
        private var instance: CaptureLogger? = null

        /**
         * Returns the cached instance, or creates one and stores it when none exists yet.
         */
        fun getInstance(): CaptureLogger =
                instance
                        ?: CaptureLogger().also {
                            instance = it
                        }
    }
}
