package credentials

import com.dramevik.mobileid.sdk.core.manipulator.DataTransformation
import com.dramevik.mobileid.sdk.core.manipulator.TransformationData
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Decrypted

class EncryptingTransformation(val contentProtection: CryptoEngine) : DataTransformation {

    suspend fun encryptToBytes(decrypted: Decrypted): ByteArray {
        val encrypted = contentProtection.encrypt(decrypted)
        return encrypted.cipher
    }

    override suspend fun transform(data: TransformationData): TransformationData {
        val d = when (data) {
            is TransformationData.ListTransformation -> Decrypted.DecryptedListArray(data.data)
            is TransformationData.ByteArrayTransformation -> Decrypted.DecryptedByteArray(data.data)
            else -> throw IllegalArgumentException("Expected input of ListTransformation or ByteArrayTransformation")
        }
        return TransformationData.ByteArrayTransformation(encryptToBytes(d))
    }

}
