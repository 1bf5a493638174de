package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import com.dramevik.android.iso18013.datatransfer.connection.core.ProgressInfo

/**
 * Interface to receive transfer progress, data and connection events
 */
interface TransferListener {

    /**
     * Called when transfer progress is reported
     */
    fun onProgress(progressInfo: ProgressInfo)

    /**
     * Called with the current message direction of the transfer
     */
    fun onStateChanged(fromDevice: MessageDirection)

    /**
     * Notify when data is received
     */
    fun onDataReceived(
        data: ByteArray?,
        fromDevice: MessageDirection
    )

    /**
     * Called when connection closed
     */
    fun onConnectionClosed(closed: Boolean)
}
