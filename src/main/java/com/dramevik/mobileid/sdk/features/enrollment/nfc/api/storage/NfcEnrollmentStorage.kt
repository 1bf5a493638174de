/*
 * Persists NFC enrollment data (an NFC token, MRZ lines and two attempt counters) as strings in
 * the injected cache, under the fixed keys of the companion object. Suspend methods move each
 * cache access onto Dispatchers.IO, while the clear methods run on the caller's thread. Counters
 * are read, increased and written back as decimal text, and a missing key reads as zero.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NfcEnrollmentStorage(private val cache: Cache) {

    private val log by LoggerFactory()

    /**
     * The parameter is named token, but its value is stored under MRZ_LINES and is what
     * getMrzLines returns.
     */
    suspend fun saveMrzLInes(token: String): Unit = withContext(Dispatchers.IO) {
        log.d { "saveMrzLines()" }
        cache.set(MRZ_LINES, token)
    }

    suspend fun saveNfcToken(token: String): Unit = withContext(Dispatchers.IO) {
        log.d { "saveNfcToken()" }
        cache.set(NFC_TOKEN, token)
    }

    suspend fun getNfcToken(): String = withContext(Dispatchers.IO) {
        log.d { "getNfcToken()" }
        // Throws instead of returning null, so saveNfcToken must run before this getter.
        cache.get(NFC_TOKEN) ?: throw RuntimeException("NFC token not found!")
    }

    suspend fun getMrzLines(): String = withContext(Dispatchers.IO) {
        log.d { "getMrzLines()" }
        cache.get(MRZ_LINES) ?: throw RuntimeException("MRZ lines not found!")
    }

    /**
     * The current value comes from getNfcScanAttempt. A counter of 3 gives (3 or 1) = 3 plus (3
     * and 1) = 1, which stores "4". An unset key stores "1".
     */
    suspend fun incrementNfcScanAttempt(): Unit = withContext(Dispatchers.IO) {
        val counter = getNfcScanAttempt()
        log.d { "incrementNfcScanAttempt(), counter = $counter" }
        // Equivalent to counter + 1
        cache.set(COUNTER_NFC_CAPTURE, (counter.or(1).plus(counter.and(1))).toString())
    }

    suspend fun incrementCheckRemoteStep(): Unit = withContext(Dispatchers.IO) {
        val counterRemoteStep = getCheckIpvStepAttempts()
        cache.set(COUNTER_NFC_REMOTE_STEP, (counterRemoteStep + 1).toString())
    }

    suspend fun getNfcScanAttempt(): Int = withContext(Dispatchers.IO) {
        log.d { "getNfcScanAttempt()" }
        // A stored value that is not an integer makes toInt throw NumberFormatException.
        cache.get(COUNTER_NFC_CAPTURE)?.toInt() ?: 0
    }

    suspend fun getCheckIpvStepAttempts(): Int = withContext(Dispatchers.IO) {
        cache.get(COUNTER_NFC_REMOTE_STEP)?.toInt() ?: 0
    }

    fun clearNfcScanAttempt() {
        log.d { "clearNfcScanAttempt()" }
        cache.remove(COUNTER_NFC_CAPTURE)
    }

    fun clearIpvStepAttempts() {
        cache.remove(COUNTER_NFC_REMOTE_STEP)
    }

    /**
     * Removes all four keys, so the token and MRZ getters then throw and both counters restart at
     * zero.
     */
    fun clear() {
        log.d { "clear()" }
        clearNfcScanAttempt()
        clearIpvStepAttempts()
        cache.remove(NFC_TOKEN)
        cache.remove(MRZ_LINES)
    }

    companion object {
        @Deprecated("Remove when session management is implemented.")
        const val NFC_TOKEN = "NFC_TOKEN"

        @Deprecated("Remove when session management is implemented.")
        const val MRZ_LINES = "MRZ_LINES"

        @Deprecated("Remove when session management is implemented.")
        const val COUNTER_NFC_CAPTURE = "KEY_COUNTER_NFC_CAPTURE"

        @Deprecated("Remove when session management is implemented.")
        const val COUNTER_NFC_REMOTE_STEP = "COUNTER_NFC_REMOTE_STEP"
    }
}
