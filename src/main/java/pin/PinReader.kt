package pin

/**
 * Failed PIN verification attempts kept by a [HashedPinStorage].
 */
interface PinReader {
    /** Number of failed attempts since the last correct PIN. */
    suspend fun readPin(): Int

    /** Clears the failed attempts. */
    suspend fun read()

    /** Counts one more failed attempt. */
    suspend fun update()
}
