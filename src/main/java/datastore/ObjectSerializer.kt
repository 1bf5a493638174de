/*
 * Defines the byte conversion used for values before encryption and after decryption.
 */
package datastore

internal interface ObjectSerializer<T> {
    fun serialize(instance: T): ByteArray
    fun deserialize(serialized: ByteArray): T
}
