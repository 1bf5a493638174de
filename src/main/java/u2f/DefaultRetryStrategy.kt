/*
 * Retry strategy that always agrees to retry, leaving its limits to the fixed values in
 * DefaultRetryConfiguration.
 */
package u2f

import com.dramevik.mid.sdk.http.networkexecutor.RetryConfiguration
import com.dramevik.mid.sdk.http.networkexecutor.RetryStrategy

class DefaultRetryStrategy : RetryStrategy {
    override val configuration: RetryConfiguration = DefaultRetryConfiguration()

    override suspend fun shouldRetry(): Boolean = true
}
