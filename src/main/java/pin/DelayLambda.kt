/*
 * Ignores its argument and returns a ServerTimeResponse carrying the configured timeoutMillis.
 */
package pin

internal class DelayLambda(private val timeoutMillis: Long) {
    suspend operator fun invoke(serverTimeResponse: ServerTimeResponse) = ServerTimeResponse(timeoutMillis)
}
