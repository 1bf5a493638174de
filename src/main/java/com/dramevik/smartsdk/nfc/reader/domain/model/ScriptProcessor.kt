/*
 * Contract for running Scripts over NFC: initiateConnection prepares the link, processScript turns
 * one Script into a ScriptResponse, and cancel stops the work. Each member lists the same six
 * exception types with @Throws, which puts them into the JVM signatures that Java callers see.
 */
package com.dramevik.smartsdk.nfc.reader.domain.model

import com.dramevik.smartsdk.nfc.reader.domain.entities.ApduExecutionException
import com.dramevik.smartsdk.nfc.reader.domain.entities.InputOutputException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NFCConnectionAwaitTimeoutException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NFCConnectionBrokenException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScanningCanceledException
import com.dramevik.smartsdk.nfc.reader.domain.entities.Script
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionCanceledException

interface ScriptProcessor {
    @Throws(
        InputOutputException::class,
        ApduExecutionException::class,
        NFCConnectionAwaitTimeoutException::class,
        NFCConnectionBrokenException::class,
        ScanningCanceledException::class,
        SessionCanceledException::class
    )
    /**
     * This is the only suspending member, and the meaning of its Boolean result is left to
     * implementations.
     */
    suspend fun initiateConnection() : Boolean

    @Throws(
        InputOutputException::class,
        ApduExecutionException::class,
        NFCConnectionAwaitTimeoutException::class,
        NFCConnectionBrokenException::class,
        ScanningCanceledException::class,
        SessionCanceledException::class
    )
    /**
     * This is a plain function, so it can be called outside a coroutine.
     */
    fun cancel()

    @Throws(
        InputOutputException::class,
        NFCConnectionBrokenException::class,
        ApduExecutionException::class,
        NFCConnectionAwaitTimeoutException::class,
        ScanningCanceledException::class,
        SessionCanceledException::class
    )
    /**
     * Synchronous call that returns the ScriptResponse directly rather than through suspension.
     */
    fun processScript(script: Script): ScriptResponse
}
