package com.dramevik.android.iso18013.datatransfer.connection.core

import com.dramevik.android.iso18013.datatransfer.conf.ConnectionState

/**
 * Data holds connection type and status
 */
data class ConnectionInfo(val state: ConnectionState, val type: ConnectionType = ConnectionType.NONE)
