/*
 * Adapts an ApduService to the domain ScriptProcessor contract. It opens the connection, sends
 * each APDU of a script through transceive in order, and closes the session on cancel. Every
 * data-layer NFCException raised along these paths is caught and replaced by a domain exception
 * through rethrowDomainException, so callers see only domain error types. processScript also
 * brackets the exchange with analytics start and finish events. The connection has to be opened
 * through initiateConnection before processScript runs, since transceive reports a missing
 * connection as an exception.
 */
package com.dramevik.smartsdk.nfc.reader.data.nfc

import com.dramevik.smartsdk.nfc.reader.data.entities.ApduInterruptedException
import com.dramevik.smartsdk.nfc.reader.data.entities.AndroidTagServiceException
import com.dramevik.smartsdk.nfc.reader.data.entities.BinderException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionCanceledException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionCloseException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionLostException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionNotEstablishedException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionOpenException
import com.dramevik.smartsdk.nfc.reader.data.entities.NFCException
import com.dramevik.smartsdk.nfc.reader.data.entities.NotConnectedException
import com.dramevik.smartsdk.nfc.reader.data.entities.ReadingCanceledException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ApduExecutionException
import com.dramevik.smartsdk.nfc.reader.domain.entities.InputOutputException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NFCConnectionAwaitTimeoutException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NFCConnectionBrokenException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScanningCanceledException
import com.dramevik.smartsdk.nfc.reader.domain.entities.Script
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionCanceledException
import com.dramevik.smartsdk.nfc.reader.domain.model.AnalyticsService
import com.dramevik.smartsdk.nfc.reader.domain.model.ScriptProcessor

/**
 * Realization of [ScriptProcessor] for nfc.
 */
class NfcScriptProcessor(
    private val apduService: ApduService,
    private val analyticsService: AnalyticsService
) : ScriptProcessor {

    @Throws(
        ApduExecutionException::class,
        InputOutputException::class,
        NFCConnectionAwaitTimeoutException::class,
        NFCConnectionBrokenException::class,
        ScanningCanceledException::class,
        SessionCanceledException::class
    )
    /**
     * Commands are sent one by one in list order, so the response list lines up index for index
     * with script.apdu; for example, three APDUs give three responses. An empty apdu list sends
     * nothing and yields an empty response, with start and finish both reported.
     */
    override fun processScript(script: Script): ScriptResponse = try {
        analyticsService.apduProcessStart()
        val response =
            script.apdu.map { apdu ->
                apduService.transceive(apdu)
            }
        // Reached only when every transceive has succeeded. If one throws, the remaining APDUs are
        // not sent and this finish event is not reported.
        analyticsService.apduProcessFinished()
        // The script's sequenceNumber is carried over so the caller can match this response to its
        // script.
        ScriptResponse(response, script.sequenceNumber)
    } catch (e: NFCException) {
        // Any NFCException thrown by transceive is translated here; exceptions of other types pass
        // through unchanged.
        rethrowDomainException(e)
    }

    @Throws(
        ApduExecutionException::class,
        InputOutputException::class,
        NFCConnectionAwaitTimeoutException::class,
        NFCConnectionBrokenException::class,
        ScanningCanceledException::class,
        SessionCanceledException::class
    )
    override suspend fun initiateConnection(): Boolean = try {
        // Returns connect's own success flag, so a false result is passed through as it is; only
        // thrown NFC errors are mapped to domain exceptions.
        apduService.connect()
    } catch (e: NFCException) {
        rethrowDomainException(e)
    }

    @Throws(
        ApduExecutionException::class,
        InputOutputException::class,
        NFCConnectionAwaitTimeoutException::class,
        NFCConnectionBrokenException::class,
        ScanningCanceledException::class,
        SessionCanceledException::class
    )
    override fun cancel() {
        // Only ReadingCanceledException, the one exception declared for close, is caught, and it
        // surfaces as ScanningCanceledException.
        try {
            return apduService.close()
        } catch (e: ReadingCanceledException) {
            rethrowDomainException(e)
        }
    }


    @Throws(
        ApduExecutionException::class,
        InputOutputException::class,
        NFCConnectionAwaitTimeoutException::class,
        NFCConnectionBrokenException::class,
        ScanningCanceledException::class,
        SessionCanceledException::class
    )
    /**
     * Always throws, hence the Nothing return type, which lets callers use it as the value of a
     * try expression. Because the when is an expression over NFCException, it must stay
     * exhaustive, so a new NFCException subtype needs a branch here. Several data errors collapse
     * into one domain error: close, open, lost and not-connected failures all become
     * NFCConnectionBrokenException, and binder and tag-service failures become
     * InputOutputException.
     */
    private fun rethrowDomainException(exception: NFCException): Nothing {
        throw when (exception) {
            is ConnectionNotEstablishedException -> {
                // A connection that was never established is reported as a wait timeout.
                NFCConnectionAwaitTimeoutException()
            }
            is ConnectionCanceledException -> {
                SessionCanceledException()
            }
            is ConnectionCloseException,
            is ConnectionOpenException,
            is ConnectionLostException,
            is NotConnectedException -> {
                NFCConnectionBrokenException()
            }
            is BinderException, is AndroidTagServiceException -> {
                InputOutputException()
            }
            is ApduInterruptedException -> {
                ApduExecutionException()
            }
            is ReadingCanceledException -> {
                ScanningCanceledException()
            }
        }
    }
}
