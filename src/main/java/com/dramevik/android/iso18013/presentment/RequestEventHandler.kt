/*
 * Handles transfer events for the reader's incoming request within a presentment session. Progress
 * and close events are only logged. A start event notifies the session's request listener. When
 * request bytes arrive, they are extracted, decrypted with session values read from
 * `EngagementState`, parsed against the session's issuer data, and checked for reader
 * authentication against CA certificates. Results go to callbacks started through
 * `CoroutineLauncher`, and the parsed request is stored on the session. Failures are resolved into
 * error objects by `PresentmentErrorResolver` and delivered either through `OnErrorAction` or the
 * listener's `onError`.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import com.dramevik.android.iso18013.datatransfer.connection.core.ProgressInfo
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.presentment.utils.PresentmentUtils
import com.dramevik.android.iso18013.security.ISO18013Security

/**
 * Handler for the request related transfer events.
 */
class RequestEventHandler(private val session: PresentmentSession) : TransferCallback {

    /**
     * Only logs; the values inside `progress` are not read.
     */
    override fun onProgress(progress: ProgressInfo) {
        // reporting progress of mdoc data transfer
        TransferSessionManager.logger?.onLog(
            session.logTag,
            "DEBUG",
            false,
            "****Request : In Progress****",
            "Engagement"
        )
    }

    override fun onConnectionClosed(success: Boolean) {
        // mdoc connection closed
        TransferSessionManager.logger?.onLog(
            session.logTag,
            "DEBUG",
            false,
            "****Request : Connection Closed****",
            "Engagement"
        )
    }

    /**
     * Callback when receiving data starts.
     */
    override fun onStateChanged(type: MessageDirection) {
        TransferSessionManager.logger?.onLog(
            session.logTag,
            "TTM",
            false,
            "****Start receiving request****",
            "RequestReceiveStart"
        )
        EngagementLoggerHolder.logger?.onLog(
            session.logTag,
            "TBS",
            false,
            "Started receiving request",
            "Engagement"
        )
        // The listener call is handed to `CoroutineLauncher` instead of being made directly in
        // this callback.
        CoroutineLauncher {
            session.requestListener.onRequestStart()
        }
    }

    /**
     * The callback is triggered when the mdoc reader has sent the request.
     *
     * @param requestBytes The encoded request bytes from reader.
     * */
    override fun onDataReceived(requestBytes: ByteArray?, type: MessageDirection) {
        // Data arriving in any direction other than REQUEST is ignored.
        if (type == MessageDirection.REQUEST) {
            if (requestBytes == null) {
                // This throw happens before the try block, so it reaches the caller instead of
                // being turned into an `OnErrorAction`.
                throw CoreCborException.CoreTransportException(
                    1001,
                    "Received null device request."
                )
            }
            EngagementLoggerHolder.logger?.onLog(
                session.logTag,
                "TBS",
                false,
                "Request received successfully.",
                "Engagement"
            )
            TransferSessionManager.logger?.onLog(
                session.logTag,
                "TTM",
                false,
                "****Request Received successfully****",
                "RequestReceiveEnd"
            )
            TransferSessionManager.logger?.onLog(
                session.logTag,
                "TTM",
                false,
                "Request Processing Start.",
                "RequestProcessingStart"
            )

            // Every failure from here to the end of the block is mapped to an error code in the
            // catch below.
            try {

                //Process requestBytes and decrypt CBOR data to parsable request
                val requestProcessor = DeviceRequestProcessor()
                // Processing runs in three ordered steps: extract the raw data, decrypt it with
                // the session info, then parse the decrypted data against the session's issuer
                // payload data.
                val parsedCborData = requestProcessor.extractData(requestBytes)
                // Built from the current `EngagementState` values; the same object feeds
                // decryption, the security session model and both callbacks.
                val sessionInfo = ISO18013SessionInfo(
                    false, EngagementState.transferMode,
                    EngagementState.sessionCounter,
                    EngagementState.deviceEngagement,
                    EngagementState.engagementType,
                    EngagementState.keyPair,
                    EngagementState.handoverInfoBytes,
                    EngagementState.handoverRequestBytes,
                    EngagementState.handoverSelectBytes

                )
                val decryptedCborData =
                    requestProcessor.decryptRequest(parsedCborData, sessionInfo)
                val parsedModel = requestProcessor.parseDeviceRequest(
                    decryptedCborData,
                    session.issuerPayloadData.data
                )
                // Launched before the null check, so this callback runs even when parsing yields
                // no model.
                CoroutineLauncher(
                    RequestReceivedCallback(session, sessionInfo, requestBytes)
                )
                if (parsedModel == null) {
                    EngagementLoggerHolder.logger?.onLog(
                        session.logTag,
                        "TBS",
                        false,
                        "Parsed request model is null, returning error 1002",
                        "Engagement"
                    )
                    // Thrown inside the try, so it is caught below and resolved like any other
                    // processing failure.
                    throw CoreCborException.CoreTransportException(
                        1002,
                        "Invalid Device Request"
                    )
                }
                EngagementLoggerHolder.logger?.onLog(
                    session.logTag,
                    "DEBUG",
                    false,
                    "Parsed request model $parsedModel",
                    "Engagement"
                )

                // Derived from the same session info used for decryption, so reader authentication
                // is checked against the same session.
                val sessInfo = PresentmentUtils.getSecuritySessionModel(sessionInfo)
                val folderName = session.mdlConfigs?.readerAuthCACertFolderName
                // A configured folder name wins only when it is non-empty; null or "" falls back
                // to `session.readerAuthCaDir`.
                val readerAuthCaCertCertFolder = if (!folderName.isNullOrEmpty()) {
                    folderName
                } else {
                    session.readerAuthCaDir
                }
                EngagementLoggerHolder.logger?.onLog(
                    session.logTag,
                    "DEBUG",
                    false,
                    "Reader Auth CA Certs Folder Name: $readerAuthCaCertCertFolder ",
                    "Engagement"
                )

                val readerAuthRootCerts =
                    session.loadReaderAuthCertificates(session.context, readerAuthCaCertCertFolder)

                // Returns one status per docType. The statuses are only logged and passed on, so a
                // failed reader authentication does not stop processing here.
                val status = ISO18013Security.verifyReaderAuth(
                    decryptedCborData,
                    sessInfo,
                    readerAuthRootCerts
                )
                for (stat in status) {
                    ISO18013Security.logger?.onLog(
                        session.logTag, "TBS", false,
                        "ReaderAuth Result for Doctype ${stat.docType} : ${stat.readerAuthStatusCode}",
                        "Engagement")
                }
                EngagementLoggerHolder.logger?.onLog(
                    session.logTag,
                    "DEBUG",
                    false,
                    "parsedModel :$parsedModel",
                    "Engagement"
                )
                // Set only after parsing succeeded and reader authentication was evaluated.
                session.deviceRequest = parsedModel
                TransferSessionManager.logger?.onLog(
                    session.logTag,
                    "TTM",
                    false,
                    "****Request Processing End ****",
                    "RequestProcessingEnd"
                )
                CoroutineLauncher(
                    RequestWithReaderAuthCallback(
                        session,
                        sessionInfo,
                        parsedModel,
                        status
                    )
                )

            } catch (exception: Exception) {

                // Known exception types keep their own error code, and anything else becomes 1100.
                // For example, a `CoreCborException` carrying 1002 resolves with code 1002.
                val error = when (exception) {
                    is PresentmentCoreException -> {
                        PresentmentErrorResolver.resolveError(
                            session.context,
                            exception.errorCode
                        )
                    }

                    is CoreCborException -> {
                        PresentmentErrorResolver.resolveError(
                            session.context,
                            exception.errorCode
                        )
                    }

                    else -> {
                        PresentmentErrorResolver.resolveError(
                            session.context,
                            1100
                        )
                    }
                }

                EngagementLoggerHolder.logger?.onLog(
                    session.logTag,
                    "TBS",
                    false,
                    "Error in request processing. Error : ${error.errCode}",
                    "Engagement"
                )
                // The error goes out through `OnErrorAction`, and the return skips the completion
                // log below.
                CoroutineLauncher(OnErrorAction(session, error))
                return
            }

            // Reached only when the whole request was processed without an exception.
            TransferSessionManager.logger?.onLog(
                session.logTag,
                "DEBUG",
                false,
                "Request Receive Completed : Building Response",
                "Engagement"
            )
        }
    }

    /**
     * The callback is triggered when any error occurs in communication
     * */
    override fun onError(errCode: Int) {
        // Transport errors are resolved into an error object and forwarded to the request
        // listener's `onError`.
        var error = PresentmentErrorResolver.resolveError(session.context, errCode)
        EngagementLoggerHolder.logger?.onLog(
            session.logTag,
            "DEBUG",
            false,
            "$error ",
            "Engagement"
        )
        CoroutineLauncher {
            session.requestListener.onError(error)
        }
    }
}
