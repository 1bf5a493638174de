/*
 * Serializes values for DataStore in encrypted form. A write turns the value into bytes, encrypts
 * them with a SHA-256 hash of the file scope name, and writes the cipher. A read reverses these
 * steps. Stream I/O runs on the IO dispatcher, while serialization and cryptography run on the
 * default dispatcher.
 */
package datastore

import androidx.datastore.core.Serializer
import com.dramevik.mobileid.sdk.core.datastore.DefaultValueProducer
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Decrypted
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Encrypted
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.LocalDataEncryptionProtocol
import com.dramevik.mobileid.sdk.core.tools.hash.toSha256
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EncryptedDataStore<T>(
    defaultValueProducer: DefaultValueProducer<T>,
    byteArrayDataSerializer: ClassSerializer<T>,
    encryptionProtocol: LocalDataEncryptionProtocol,
    fileScopeName: String,
) : Serializer<T> {
    /**
     * Produced once, so the default value and any failed read return this same instance.
     */
    private val defaultInstance: T = defaultValueProducer.invoke() as T
    private val encryptionProtocol: LocalDataEncryptionProtocol = encryptionProtocol
    private val byteSerializer: ObjectSerializer<T> = byteArrayDataSerializer
    /**
     * Computed once and passed to every encrypt and decrypt call.
     */
    private val fileScopeHash: ByteArray = fileScopeName.toSha256()

    override val defaultValue: T
        get() = defaultInstance

    override suspend fun readFrom(stream: InputStream): T {
        val bytes = withContext(Dispatchers.IO) {
            stream.use { it.readBytes() }
        }
        return withContext(Dispatchers.Default) {
            try {
                val encrypted = Encrypted(bytes)
                // The cast throws ClassCastException if the protocol returns another Decrypted
                // variant.
                val decrypted = encryptionProtocol.decrypt(encrypted, fileScopeHash) as Decrypted.DecryptedByteArray
                byteSerializer.deserialize(decrypted.plainData)
            } catch (_: AEADBadTagException) {
                defaultInstance
            }
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val cipher = withContext(Dispatchers.Default) {
            val bytes = byteSerializer.serialize(t)
            val data = Decrypted.DecryptedByteArray(bytes)
            encryptionProtocol.encrypt(data, fileScopeHash).cipher
        }

        withContext(Dispatchers.IO) {
            // use closes the output stream once the cipher is written.
            output.use { it.write(cipher) }
        }
    }
}
