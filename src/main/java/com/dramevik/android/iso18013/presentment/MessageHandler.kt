package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionType

/**
 * Hears which transport was selected, and transport errors.
 */
interface MessageHandler : CoreListener {
    fun onConnectionSelected(type: ConnectionType)
}
