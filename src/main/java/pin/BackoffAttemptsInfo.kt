/*
 * Pairs an attempt count with a backoff period array and exposes a "PIN" logger as a delegated
 * property.
 */
package pin

import com.dramevik.android.commons.log.LoggerFactory

class BackoffAttemptsInfo(val attemptCount: Int, backoffPeriodArray: Array<Int>) {
    val backoffPeriods = backoffPeriodArray
    private val logger: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory("PIN")
    val log by logger
}
