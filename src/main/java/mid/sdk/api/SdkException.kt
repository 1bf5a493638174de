/*
 * A plain internal exception that carries only a message and no cause.
 */
package mid.sdk.api

internal class SdkException(message: String) : Exception(message)
