/*
 * Fixed retry settings: failure code 500 only, counter 3 and delay 2000, returned unchanged on
 * every read.
 */
package u2f

import com.dramevik.mid.sdk.http.networkexecutor.RetryConfiguration

class DefaultRetryConfiguration(

) : RetryConfiguration {
    override val failureErrorCodes: List<Int> = listOf(
        500
    )

    override val counter: Int
        get() = 3

    override val delay: Long
        get() = 2000
}
