/*
 * Presents several transports behind one ConnectionHandler. Builder2 creates one transport for
 * each configured type and wires them all to two shared listeners. start launches every transport.
 * When one reports itself selected through connListener, it becomes activeConnection and the
 * others are closed. From then on processIncomingData and onConnectionEstablished reach only that
 * transport. dataListener forwards transfer events to the most recently stored transferCallback. A
 * closed connection clears the selection, the callback and TransferSessionManager.session. The
 * constructor is private, so instances come only from Builder2.
 */
package com.dramevik.android.iso18013.presentment

import android.content.Context
import com.dramevik.android.iso18013.datatransfer.conf.ConnectionConfigs
import com.dramevik.android.iso18013.datatransfer.conf.ConnectionState
import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionInfo
import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionType
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import com.dramevik.android.iso18013.datatransfer.connection.core.ProgressInfo

class ConnectionManager private constructor() : ConnectionHandler {
    /**
     * Assigned only by Builder2.build; start or close before that throws. A value is null for a
     * configured type that has no transport.
     */
    internal lateinit var connectionMap: Map<ConnectionType, ConnectionHandler?>
    /**
     * Null until a transport is selected. It is cleared again by close, by a closed connection,
     * and when isActive returns true.
     */
    internal var activeConnection: ConnectionHandler? = null
    var connectionCallback: MdocConnectionListener? = null
    /**
     * Replaced on each processIncomingData and onConnectionEstablished call, whether or not a
     * transport is active.
     */
    var transferCallback: TransferCallback? = null

    /**
     * The callback is stored before delegating. With no transport selected, the data goes nowhere
     * but the callback is still kept.
     */
    override fun processIncomingData(dataToSend: ByteArray, transferCallback: TransferCallback?) {
        this.transferCallback = transferCallback
        activeConnection?.processIncomingData(dataToSend, transferCallback)
    }

    /**
     * Starts every configured transport and skips null entries.
     */
    override fun start() {
        connectionMap.values.forEach {
            it?.start()
        }
    }

    /**
     * Returns true only if a selected transport reports itself active, and in that case also drops
     * the selection and the callback. Otherwise it returns false and leaves the state as it is.
     */
    override fun isActive(): Boolean {
        var status = false
        activeConnection?.let {
            if (it.isActive()) {
                activeConnection = null
                transferCallback = null
                status = true
            }
        }
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "TBS",
            false,
            "Terminate connection. status $status", tagName()
        )
        return status
    }

    /**
     * Closes the active connection; with none selected yet, closes every configured transport.
     */
    override fun close() {
        activeConnection?.close() ?: connectionMap.values.forEach { it?.close() }
        // Clearing after the close means later data and handshake calls do nothing until another
        // transport is selected.
        transferCallback = null
        activeConnection = null
    }

    override fun onConnectionEstablished(transferType: MessageDirection, transferCallback: TransferCallback?) {
        this.transferCallback = transferCallback
        activeConnection?.onConnectionEstablished(transferType, transferCallback)
    }

    override fun tagName() = "ISOConnection"

    /**
     * All transports built by Builder2 share this one reporter, so each selection or error lands
     * on the same manager.
     */
    private val connListener = ServerErrorReporter()

    /**
     * What the transports report to: the selected transport and their errors, on behalf of [owner].
     */
    internal inner class ServerErrorReporter : PresentmentHandler {
        val owner: ConnectionManager get() = this@ConnectionManager

        // Exposes onError and onConnectionSelected as plain calls for the transports.
        fun reportError(error: Int) = onError(error)

        fun reportConnectionType(type: ConnectionType) = onConnectionSelected(type)

        // Walks every entry: the matching type becomes active and every other transport is closed.
        // If the type is missing from the map, all are closed and activeConnection keeps its old
        // value. For example, with central and peripheral configured and peripheral selected,
        // central is closed and the peripheral handler becomes active.
        override fun onConnectionSelected(type: ConnectionType) {
            connectionMap.forEach {
                if (it.key == type) {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "TBS",
                        false,
                        "Connection : Selected Mode : ${it.key}", this@ConnectionManager.tagName()
                    )
                    // This can be null when the selected type was configured without a transport.
                    activeConnection = connectionMap[type]
                } else {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "TBS",
                        false,
                        "Connection : Closing Other Connection : ${it.key}", this@ConnectionManager.tagName()
                    )
                    it.value?.close()
                }
            }
            // CONNECTED is reported after the loop, even when no entry matched.
            connectionCallback?.onConnected(ConnectionInfo(ConnectionState.CONNECTED, type))
        }

        override fun onError(error: Int) {
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "TBS",
                false,
                "IsoConnection : onError$error", this@ConnectionManager.tagName()
            )
            // The error code is passed on unchanged and no connection state changes.
            connectionCallback?.onError(error)
        }
    }

    /**
     * Each event goes to whatever transferCallback is current; with none stored, the event is
     * dropped.
     */
    private val dataListener:TransferListener = object : TransferListener {
        override fun onProgress(progress: ProgressInfo) {
            transferCallback?.onProgress(progress)
        }

        // The status reaches the callback before the state is reset, so the callback still runs
        // while the session is set.
        override fun onConnectionClosed(status: Boolean) {
            transferCallback?.onConnectionClosed(status)
            activeConnection = null
            transferCallback = null
            TransferSessionManager.session = null
        }

        // Logs the payload as Base64 at debug level before handing it on.
        override fun onDataReceived(dataToSend: ByteArray?, transferType: MessageDirection) {
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "IsoConnection : onTransferComplete ${toBase64(dataToSend)}, TransferType=$transferType", this@ConnectionManager.tagName()
            )
            transferCallback?.onDataReceived(dataToSend, transferType)
        }

        override fun onStateChanged(transferType: MessageDirection) {
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "IsoConnection : onTransferStart, TransferType=$transferType", this@ConnectionManager.tagName()
            )
            transferCallback?.onStateChanged(transferType)
        }
    }

    /**
     * Holds one manager, so calling build again rebuilds the map with new transports on the same
     * instance.
     */
    internal class Builder2(
            val context: Context?,
            val configs: ConnectionConfigs
    ) {
        private val connectionManager = ConnectionManager()

        fun build(): ConnectionManager {
            // Keys the map by each configured type. Types other than the two BLE roles map to
            // null.
            connectionManager.connectionMap =
                    configs.connectionTypes().associateWith { connectionType ->
                        when (connectionType) {
                            // Both BLE roles are wired the same way, with context, configs, both
                            // shared listeners and running set true, before start is called.
                            ConnectionType.MDOC_BLE_CENTRAL -> PresentmentController().also {
                                it.setContext(context)
                                it.connectionConfigs = configs
                                it.transport = connectionManager.connListener
                                it.listener = connectionManager.dataListener
                                it.running = true
                            }
                            ConnectionType.MDOC_BLE_PERIPHERAL -> BleTransferController().also {
                                it.setContext(context)
                                it.connectionConfigs = configs
                                it.transport = connectionManager.connListener
                                it.listener = connectionManager.dataListener
                                it.running = true
                            }
                            else -> null
                        }
                    }
            return connectionManager
        }
    }
}
