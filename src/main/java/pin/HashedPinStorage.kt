/*
 * Persists a hashed PIN. Presence and the throwing read are both derived from readPin, so
 * implementers only supply storage, reader and writer.
 */
package pin

interface HashedPinStorage {
    suspend fun hasPin() : Boolean {
        return readPin() != null
    }

    suspend fun readPinOrThrow() : HashedPin {
        // A missing PIN becomes PinNotSetException rather than null.
        return readPin() ?: throw PinNotSetException()
    }
    suspend fun storePin(hashedPin: HashedPin)

    suspend fun readPin() : HashedPin?

    fun getPinWriter() : PinWriter
    fun getPinReader() : PinReader
}
