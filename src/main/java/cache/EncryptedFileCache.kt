package cache

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.DefaultFactory
import com.dramevik.android.commons.log.Logger
import java.io.File
import java.io.IOException

/**
 * Cache storing data in files encrypted with EncryptedFile
 */
class EncryptedFileCache(
    private val encryptedFileBuilder: EncryptedFileBuilder,
    type: FileHolder.NoBackupDirectory,
    dirName: String
) : Cache {

    private val log: Logger by DefaultFactory()

    /**
     * Directory on internal storage
     */
    private val directory = if (dirName.isNotEmpty()) {
        File(type.directory, dirName)
    } else {
        type.directory
    }

    private fun fileFor(name: String) = File(directory, name)

    /**
     * @inheritdoc
     */
    override fun contains(key: String): Boolean {
        return fileFor(key).exists()
    }

    /**
     * @inheritdoc
     */
    override fun get(key: String): String? {
        val file = fileFor(key)

        return if (file.exists()) {
            try {
                encryptedFileBuilder
                    .EncryptedFilePlain(fileFor(key))
                    .build()
                    .openFileInput()
                    .readBytes()
                    .toString(charset = Charsets.UTF_8)
            } catch (e: IOException) {
                null
            }
        } else {
            null
        }
    }

    /**
     * @inheritdoc
     */
    override fun remove(key: String) {
        val file = fileFor(key)

        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * @inheritdoc
     */
    override fun removeAll() {
        if (directory.exists()) {
            directory.deleteRecursively()
        }
    }

    /**
     * @inheritdoc
     */
    override fun set(key: String, value: String) {
        createDirectory(key)

        try {
            if (fileFor(key).exists()) {
                remove(key)
            }

            encryptedFileBuilder
                .EncryptedFilePlain(fileFor(key))
                .build()
                .openFileOutput()
                .bufferedWriter()
                .use { out ->
                    out.write(value)
                }
        } catch (e: IOException) {
            log.e("Unable to create file ${fileFor(key).absolutePath}: ${e.message}", e)
        }
    }

    /**
     * Create directory for cache files
     */
    private fun createDirectory(name: String) {
        val file = fileFor(name)

        file.mkdirs()
    }
}
