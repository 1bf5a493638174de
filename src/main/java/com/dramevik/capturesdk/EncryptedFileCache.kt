package com.dramevik.capturesdk

import android.content.Context

import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey

import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.charset.StandardCharsets

internal class EncryptedFileCache(appContext: Context, masterKey: MasterKey, private val file: File) {
    private val encryptedFile: EncryptedFile = EncryptedFile.Builder(
        appContext,
        file,
        masterKey,
        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
    ).build()

    private var fileCache = null as String?

    fun writeCache(c: String) {
        fileCache = null

        // delete and recreate, leave no leftovers!
        file.delete()

        val sf = encryptedFile.openFileOutput()
        sf.write(c.toByteArray(StandardCharsets.UTF_8))
        sf.flush()
        sf.close()

        fileCache = c
    }

    fun readCache(): List<String> {
        val cached = fileCache ?: {
            when {
                !file.exists() -> {
                    ""
                }
                else -> {
                    val bos = ByteArrayOutputStream()
                    val fis = encryptedFile.openFileInput()
                    bos.write(fis.readBytes())
                    fis.close()
                    val contents = bos.toString(StandardCharsets.UTF_8.name())
                    fileCache = contents
                    contents
                }
            }
        }()

        return cached.split(":")
    }
}
