/*
 * Callback contract for reporting liveness metadata upload progress as a Float value.
 */
package com.dramevik.capture.face.api.listeners

interface LivenessProcessingListener {
    /**
     * Callback notifying about liveness metadata upload progress update
     * @param progress value of upload progress
     */
    fun onLivenessMetadataUploadProgressUpdated(progress: Float)
}
