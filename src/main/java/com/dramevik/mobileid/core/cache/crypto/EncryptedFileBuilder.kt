/*
 * Wraps a given file in an EncryptedFile under the shared master key alias, using streaming
 * AES-GCM encryption in 4 KB segments.
 */
package com.dramevik.mobileid.core.cache.crypto

import android.content.Context
import androidx.security.crypto.EncryptedFile
import java.io.File

class EncryptedFileBuilder(private val context: Context, private val masterKeyBuilder: MasterKeyBuilder) {

    fun encryptedFile(file: File): EncryptedFile {
        return EncryptedFile.Builder(
            file,
            context,
            masterKeyBuilder.alias,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    }
}
