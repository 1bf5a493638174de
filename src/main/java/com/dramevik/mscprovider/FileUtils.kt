package com.dramevik.mscprovider

import java.io.File
import java.io.FileWriter

/**
 * Appends the log lines of an AsyncFileWriter to one file; write before open or after close is
 * dropped.
 */
class FileUtils(private val file: File) {
    private var writer: FileWriter? = null

    fun open() {
        writer = FileWriter(file, true)
    }

    fun write(message: String) {
        writer?.write(message)
    }

    fun close() {
        writer?.close()
        writer = null
    }
}
