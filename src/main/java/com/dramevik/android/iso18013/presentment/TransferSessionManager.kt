/*
 * A process-wide holder of the current connection session and logger. It hands a transfer to the
 * session's active connection and reports failures through the callback.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import com.dramevik.android.iso18013.datatransfer.logger.ITransferLogger

object TransferSessionManager {
    var session: ConnectionManager? = null
    var logger: ITransferLogger? = null
    val logTag: String = TransferSessionManager::class.java.name
    /**
     * @param transferType transfer type passed to the active connection.
     * @param transferCallback callback set on the session; also receives error codes.
     */
    fun dispatchTransfer(
        transferType: MessageDirection,
        transferCallback: TransferCallback?
    ) {
        // With no session, nothing happens and no error is reported; the callback is set on the
        // session before the connection starts.
        try {
            session?.let {
                it.transferCallback = transferCallback
                it.activeConnection?.onConnectionEstablished(transferType, transferCallback)
            }
        } catch (ex: Exception) {
            // Presentment core errors keep their own code; any other exception is logged and
            // mapped to 1308.
            if (ex is PresentmentCoreException) {
                transferCallback?.onError(ex.errorCode)
            } else {
                logger?.onLog("ISO18013-Transfer", "TBS", false, "Error Occurred " + ex.message.toString(), logTag)
                transferCallback?.onError(1308)
            }
        }
    }
    internal fun releaseSession(): Boolean {
        // Clears an active session and returns true; an inactive session is kept, and it returns
        // false, as does no session.
        return session?.let {
            if (it.isActive()) {
                session  = null
                true
            } else {
                false
            }
        } ?: run {
            false
        }
    }
}
