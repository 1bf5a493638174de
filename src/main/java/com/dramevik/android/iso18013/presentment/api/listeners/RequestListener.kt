package com.dramevik.android.iso18013.presentment.api.listeners

import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionType
import com.dramevik.android.iso18013.datatransfer.model.request.DeviceRequest
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.presentment.error.PresentmentError
import com.dramevik.android.iso18013.security.security.readerAuth.ReaderAuthStatus

/**
 * Receives reader requests and session events during a presentment.
 */
interface RequestListener {

    fun onSessionCreated()
    /**
     * Triggered upon receiving the request from mDL reader.
     *
     * @param sessionInfo
     * @param request contains requested data element objects.
     * @param readerAuthStatus: reader authentication status. This is done on the Data elements which have reader auth all flag set to
     * true and also the data elements which contains reader auth flag. The status will have
     * results of all the certificates present in the request.
     * @see ReaderAuthStatus
     */
    fun onRequestReceived(sessionInfo: ISO18013SessionInfo, request: DeviceRequest, readerAuthStatus: List<ReaderAuthStatus>)

    /**
     * Raw request variant: the request bytes are delivered without being parsed into a
     * DeviceRequest.
     */
    fun onRequestReceived(sessionInfo: ISO18013SessionInfo, request: ByteArray)

    fun onError(error: PresentmentError)
    fun onConnectionEstablished(connectionType: ConnectionType)
    fun onRequestStart()
}
