package cache

import android.content.Context
import androidx.security.crypto.EncryptedFile
import java.io.File

class EncryptedFileBuilder(val context: Context, val masterKeyBuilder: MasterKeyBuilder) {

    fun EncryptedFilePlain(file: File): EncryptedFile.Builder = EncryptedFile.Builder(
        file,
        context,
        masterKeyBuilder.masterKeyAlias,
        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
    )
}
