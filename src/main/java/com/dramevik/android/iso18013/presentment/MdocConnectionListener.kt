package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionInfo
import com.dramevik.android.iso18013.datatransfer.connection.core.PeerInfo

/**
 * Listener for the mdoc side of presentment, covering start, connection and the decision to admit
 * a reader.
 */
interface MdocConnectionListener : CoreListener {

    /**
     * Callback when the mdoc initialization starts.
     */
    fun onStart()

    /**
     * Callback when the mdoc reader peer is connected.
     *
     * @param peerInfoModel Contains the connection info.
     */
    fun onConnected(peerInfoModel: ConnectionInfo)

    /**
     * @param peerInfoModel peerInfo Contains peer mdoc reader's info.
     * @return true if client permits the device requesting to access MDOC. Otherwise false
     */
    fun isPeerAllowed(peerInfoModel: PeerInfo): Boolean
}
