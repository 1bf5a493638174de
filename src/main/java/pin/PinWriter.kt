package pin

/**
 * Start time of the current PIN backoff kept by a [HashedPinStorage]; zero when none is stored.
 */
interface PinWriter {
    suspend fun readDelay(): Long

    /** Stores the given timestamp as the backoff start. */
    suspend fun delay(timestamp: Long)

    /** Clears the backoff start. */
    suspend fun write()
}
