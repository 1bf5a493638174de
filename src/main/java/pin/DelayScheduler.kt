/*
 * Declares a suspending delay in milliseconds so that waiting can be supplied by the caller.
 */
package pin

interface DelayScheduler {

    suspend fun delay(timeMillis : Long)
}
