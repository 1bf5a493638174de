/*
 * Stores each key as its own encrypted file under a root directory, and builds a fresh
 * EncryptedFile wrapper for that path on every read or write. get and contains check the plain
 * file path first. set deletes any existing file before writing, because EncryptedFile will not
 * open output over a file that already exists. removeAll drops the whole root directory, which set
 * recreates on the next write.
 */
package com.dramevik.mobileid.core.cache.crypto

import androidx.security.crypto.EncryptedFile
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.cache.files.Type
import java.io.File
import java.io.IOException

/**
 * rootDir created automatically if not exists
 */
class CryptoFileCache(
    private val encryptedFileBuilder: EncryptedFileBuilder,
    private val type: Type,
    dirName: String
) : Cache {

    private val log by LoggerFactory()

    /**
     * An empty dirName uses the type's directory itself; otherwise values go into a subdirectory,
     * e.g. "tokens" gives type.dir/tokens.
     */
    private val rootDir = if (dirName.isNotEmpty()) File(type.dir, dirName) else type.dir

    override fun get(key: String): String? {
        val file = getFile(key)
        return if (file.exists()) {
            try {
                log.d("Get file: \"${file.absolutePath}\"")
                String(encryptedFile(key).openFileInput().use { it.readBytes() }, Charsets.UTF_8)
            } catch (ex: IOException) {
                log.d("Get file: \"${file.absolutePath}\" - file not compatible with cipher: $ex")
                null
            }
        } else {
            log.d("Get file: \"${file.absolutePath}\" - file not found")
            null
        }
    }

    override fun set(key: String, value: String) {
        ensureDirExists()
        try {
            if (contains(key)) {
                remove(key)
            }
            encryptedFile(key).openFileOutput().bufferedWriter()
                .use { it.write(value) }
        } catch (ex: IOException) {
            log.e("Unable to create file ${getFile(key).absolutePath}: ${ex.message}", ex)
        }
    }

    override fun remove(key: String) {
        val file = getFile(key)
        if (file.exists()) {
            file.delete()
            log.d("File \"${file.absolutePath}\" removed")
        } else {
            log.d("File \"${file.absolutePath}\" not exists, removing not possible")
        }
    }

    override fun removeAll() {
        log.d("Remove all files from: \"${rootDir.absolutePath}\"")
        if (rootDir.exists()) {
            // This also deletes the directory itself, so the next set has to recreate it through
            // ensureDirExists.
            rootDir.deleteRecursively()
        }
    }

    override fun contains(key: String): Boolean {
        return getFile(key).exists()
    }

    private fun ensureDirExists() {
        if (!rootDir.exists()) {
            log.d("Dir \"${type.dir.absolutePath}\" not exists, making...")
            rootDir.mkdirs()
        }
    }

    /**
     * The key is used directly as the filename, so a key containing path separators resolves to a
     * nested path.
     */
    private fun getFile(filename: String): File {
        return File(rootDir, filename)
    }

    private fun encryptedFile(key: String): EncryptedFile = encryptedFileBuilder.encryptedFile(getFile(key))
}
