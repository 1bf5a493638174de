/*
 * Converts objects of one class to and from UTF-8 JSON bytes with Gson, using the class token to
 * rebuild values.
 */
package datastore

import com.google.gson.Gson

internal class ClassSerializer<T>(
    private val clazz: Class<T>,
) : ObjectSerializer<T> {

    override fun serialize(instance: T): ByteArray =
        gson.toJson(instance).encodeToByteArray()

    override fun deserialize(serialized: ByteArray): T =
        gson.fromJson(serialized.decodeToString(), clazz)

    companion object {
        // One Gson instance is shared by every serializer.
        private val gson = Gson()
    }
}
