/*
 * Contract for a transport handler: it is started, fed incoming bytes and connection-established
 * events with an optional TransferCallback, queried for activity, and closed.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection

internal interface ConnectionHandler : Tagged {
    fun start()
    fun processIncomingData(data: ByteArray, callback: TransferCallback?)
    fun onConnectionEstablished(role: MessageDirection, callback: TransferCallback?)
    fun close()
    fun isActive(): Boolean
}
