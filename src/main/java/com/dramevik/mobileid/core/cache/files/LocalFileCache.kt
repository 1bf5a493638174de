/*
 * Stores string values as one file per key under a root directory taken from the given Type,
 * optionally narrowed to a subdirectory. Reads return the whole file text, or null when the file
 * is missing. Writes create the directory and the file on demand, then leave the actual writing to
 * the SetStrategy, so a key can be overwritten or appended to. getAll reads every entry of the
 * root directory, and removeAll deletes that directory, which the next set recreates.
 */
package com.dramevik.mobileid.core.cache.files

import com.dramevik.mobileid.common.log.LoggerFactory
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

class LocalFileCache(
    val type: Type,
    val setStrategy: SetStrategy,
    dirName: String
) : FileCache {
    constructor(type: Type, setStrategy: SetStrategy) : this(type, setStrategy, "")

    private val log by LoggerFactory()

    /**
     * An empty dirName keeps files directly in type.dir; with dirName "logs" they go to
     * type.dir/logs instead.
     */
    val rootDir: File = if (dirName.isNotEmpty()) File(type.dir, dirName) else type.dir

    override fun get(key: String): String? {
        val file = getFile(key)

        return if (file.exists()) {
            log.d("Get file: \"${file.absolutePath}\"")
            file.readText()
        } else {
            log.d("Get file: \"${file.absolutePath}\" - file not found")
            null
        }
    }

    override fun getAll(): Map<String, String> {
        // listFiles returns null when the root is not an existing directory, for example before
        // any set, so an empty map results.
        val files = rootDir.listFiles() ?: return emptyMap()

        // Keys are plain file names, matching the key given to set.
        return files.map { file ->
            file.name to file.readText(Charset.defaultCharset())
        }.toMap()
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
            rootDir.deleteRecursively()
        }
    }

    override fun set(key: String, value: String) {
        // The directory must exist before createNewFile, which otherwise throws IOException.
        ensureDirExists()

        try {
            val file = getFile(key)

            if (!file.exists())
                file.createNewFile()

            setStrategy.set(file, value)
        } catch (e: IOException) {
            // The failure is only logged, so callers of set get no exception.
            log.e("Unable to update file ${getFile(key).absolutePath}: ${e.message}", e)
        }
    }

    override fun contains(key: String): Boolean = getFile(key).exists()

    private fun ensureDirExists() {
        if (!rootDir.exists()) {
            log.d("Dir \"${type.dir.absolutePath}\" not exists, making...")
            rootDir.mkdirs()
        }
    }

    private fun getFile(filename: String): File = File(rootDir, filename)
}
