/*
 * Serves the command script for a read done on the device. DocumentApi produces the APDU commands,
 * and this repository hands them out one at a time while recording each command and response in
 * ScriptCollector. start launches a background collector that writes each emitted APDU into the
 * single nextApdu slot. get and put poll that slot every 10 ms, consume its value and clear it,
 * and each gives up after one second.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.local

import android.util.Log
import com.dramevik.smartsdk.embedded.nfc.APDU
import com.dramevik.smartsdk.embedded.nfc.Finish
import com.dramevik.smartsdk.embedded.nfc.NextAPDU
import com.dramevik.smartsdk.nfc.reader.data.entities.utils.ScriptCollector
import com.dramevik.smartsdk.nfc.reader.domain.entities.EDocInitializationData
import com.dramevik.smartsdk.nfc.reader.domain.entities.LocalApduInvalidException
import com.dramevik.smartsdk.nfc.reader.domain.entities.Script
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptStatus
import com.dramevik.smartsdk.nfc.reader.domain.repository.ScriptRepository
import com.dramevik.smartsdk.nfc.reader.domain.util.DocumentReadingExceptionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeUnit

internal class LocalScriptRepository(
    private val scriptCollector: ScriptCollector,
    private val api: DocumentApi
) : ScriptRepository {

    /**
     * This single-entry handoff between the collecting coroutine and get/put holds null when no
     * unconsumed command is waiting.
     */
    @Volatile
    private var nextApdu: APDU? = null
    private var sequenceNumber: Int = 0
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private var jobResponsibleForCollectAPDU: Job? = null

    /**
     * Must be called before get or put; otherwise their wait loops end only by timing out.
     */
    fun start(mrz: String, initData: EDocInitializationData, documentReadingExceptionCallback: DocumentReadingExceptionCallback?) {
        this.api.init(mrz, initData, documentReadingExceptionCallback)
        Log.d("LocalScriptRepository", "start")
        // Keep the latest APDU emitted by the document API as the next one to hand out
        jobResponsibleForCollectAPDU = ioScope.launch {
            api.start().collect { nextApdu = it }
        }
    }

    override suspend fun get(sequenceNumber: Int): Script {
        var ret: Script? = null

        // Wait until apdu is received
        withTimeout(TIMEOUT_IN_MS) {
            // Polls in 10 ms steps; if nothing arrives within 1000 ms, withTimeout throws
            // TimeoutCancellationException.
            while (nextApdu == null) waitTillNextCheck()
            nextApdu.let {
                when (it) {
                    is NextAPDU -> {
                        // Only a NextAPDU is accepted as the first command. A Finish here means
                        // the read ended before any command and is raised as an error.
                        this@LocalScriptRepository.scriptCollector.putApdu(it.apdu, sequenceNumber)
                        ret = Script(ScriptStatus.PENDING, it.apdu, sequenceNumber)
                        // Clearing the slot makes the next get or put wait for a fresh command
                        // instead of reusing this one.
                        this@LocalScriptRepository.nextApdu = null
                    }
                    is Finish, null -> throw LocalApduInvalidException("Cannot start correctly reading nfc")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return ret!!
    }

    /**
     * Returns the next command, or null when the document API signals Finish after this response.
     */
    override suspend fun put(scriptResponse: ScriptResponse): Script? {
        var ret: Script? = null

        withTimeout(TIMEOUT_IN_MS) {
            this@LocalScriptRepository.scriptCollector.putRapdu(scriptResponse.rapdu, scriptResponse.sequenceNumber)
            api.push(scriptResponse.rapdu)
            // The internal counter numbers the next command, not the response's number. For
            // example, after a first command 0 and its response, the counter becomes 1, and the
            // next command is recorded and returned as 1.
            sequenceNumber++
            while (nextApdu == null) waitTillNextCheck() // Wait till next apdu will be actually received
            nextApdu.let {
                when (nextApdu) {
                    is NextAPDU -> {
                        this@LocalScriptRepository.scriptCollector.putApdu((it as NextAPDU).apdu, sequenceNumber)
                        ret = Script(ScriptStatus.PENDING, it.apdu, sequenceNumber)
                        nextApdu = null
                    }
                    is Finish -> null
                    null -> throw LocalApduInvalidException("There was invalid apdu in exchange")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return ret
    }

    /**
     * Stops the document API and the coroutine that fills nextApdu; the counter and slot are left
     * unchanged.
     */
    fun cancel() {
        this.api.cancel()
        jobResponsibleForCollectAPDU?.let {
            if (it.isActive) it.cancel()
        }
    }

    fun destroy() {
        nextApdu = null
        this.api.destroy()
    }

    private suspend fun waitTillNextCheck() {
        delay(TIME_IN_MS_WHICH_IS_USED_TO_WAIT_TILL_APDU_WILL_BE_RETURN)
    }

    companion object {
        /**
         * This is the budget for a whole get or put call, including put's push.
         */
        val TIMEOUT_IN_MS = TimeUnit.SECONDS.toMillis(1L)
        val TIME_IN_MS_WHICH_IS_USED_TO_WAIT_TILL_APDU_WILL_BE_RETURN = 10L
    }
}
