package com.dramevik.android.iso18013.presentment.api.listeners

import com.dramevik.android.iso18013.datatransfer.connection.core.ProgressInfo
import com.dramevik.android.iso18013.presentment.error.PresentmentError

interface ResponseListener {
    /**
     * Called with the response bytes before encryption; onResponseEncrypted then gets the
     * encrypted form.
     */
    fun onResponseCreated(responseBytes: ByteArray)

    fun onResponseEncrypted(responseEncryptedBytes: ByteArray)

    /**
     * Callback when response is sent to the reader
     *
     */
    fun onResponseSent()

    fun onError(error: PresentmentError)

    /**
     * Connection status. It signifies success of response transmission to the reader not the thread running the
     * connection is closed.
     * @param success
     */
    fun onConnectionClosed(success: Boolean)
    /**
     * Reports progress while the response is being transferred.
     */
    fun onTransferProgress(progress: ProgressInfo)
}
