/*
 * Ignores its argument and returns a ServerTimeResponse with a zero value.
 */
package pin

internal class ZeroTimeoutLambda {
    suspend operator fun invoke(serverTimeResponse: ServerTimeResponse) = ServerTimeResponse(0)
}
