package com.dramevik.smartsdk.nfc.reader.api.listeners

/**
 * Interface with method providing information about reading process progress.
 */
interface ProgressListener {

    /**
     * Method called when some reading progress is reached and provides information about current
     * [progress] of the process.
     */
    fun onProgressUpdated(progress: Int)

}
