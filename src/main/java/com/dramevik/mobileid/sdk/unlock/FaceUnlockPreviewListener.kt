package com.dramevik.mobileid.sdk.unlock

/**
 * Callback interface for receiving command to start/stop Face Unlock Preview.
 */
interface FaceUnlockPreviewListener {

    /**
     * Face unlock preview has been initialized, and is running
     */
    fun onInitialized()

    /**
     * Face unlock preview has been destroyed
     */
    fun onDestroyed()
}
