/*
 * Declares a singleton object with no members, whose one instance holds no data.
 */
package mid.sdk.api

internal object Sentinel
