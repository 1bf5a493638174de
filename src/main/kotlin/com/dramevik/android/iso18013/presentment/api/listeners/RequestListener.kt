/*
 * Callbacks for the stages of receiving a reader request: session creation, connection over a
 * given transport, request start, request receipt and errors. One overload gives the raw request
 * bytes. The other gives a parsed DeviceRequest with the reader authentication results.
 */
package com.dramevik.android.iso18013.presentment.api.listeners

import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionType
import com.dramevik.android.iso18013.datatransfer.model.request.DeviceRequest
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.presentment.error.PresentmentError
import com.dramevik.android.iso18013.security.security.readerAuth.ReaderAuthStatus

interface RequestListener {
    fun onSessionCreated()
    fun onConnectionEstablished(connectionType: ConnectionType)
    fun onRequestStart()
    fun onRequestReceived(
            sessionInfo: ISO18013SessionInfo,
            request: ByteArray
    )
    fun onRequestReceived(
            sessionInfo: ISO18013SessionInfo,
            request: DeviceRequest,
            readerAuthStatus: List<ReaderAuthStatus>
    )
    fun onError(error: PresentmentError)
}
