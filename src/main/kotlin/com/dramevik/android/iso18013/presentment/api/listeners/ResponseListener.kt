/*
 * Callbacks for the response stages: created, encrypted, transfer progress, sent, error, and
 * connection closed with a flag telling whether it succeeded.
 */
package com.dramevik.android.iso18013.presentment.api.listeners

import com.dramevik.android.iso18013.datatransfer.connection.core.ProgressInfo
import com.dramevik.android.iso18013.presentment.error.PresentmentError

interface ResponseListener {
    fun onResponseCreated(responseBytes: ByteArray)
    fun onResponseEncrypted(responseEncryptedBytes: ByteArray)
    fun onTransferProgress(progress: ProgressInfo)
    fun onResponseSent()
    fun onError(error: PresentmentError)
    fun onConnectionClosed(success: Boolean)
}
