/*
 * Chooses how LocalFileCache writes a value into an existing file: replace its text, append it, or
 * append it followed by the platform line separator. Each variant is a stateless object, so one
 * instance serves every cache using it.
 */
package com.dramevik.mobileid.core.cache.files

import java.io.File
import java.io.IOException

/**
 * Interface simplifying logic of saving new value into file depending on details
 *  of specific file.
 */
interface SetStrategy {
    @Throws(IOException::class)
    fun set(file: File, value: String)

    object Override : SetStrategy {
        @Throws(IOException::class)
        override fun set(file: File, value: String) {
            file.writeText(value)
        }
    }

    object Append : SetStrategy {
        @Throws(IOException::class)
        override fun set(file: File, value: String) {
            file.appendText(value)
        }
    }

    object AppendNewLine : SetStrategy {
        @Throws(IOException::class)
        override fun set(file: File, value: String) {
            file.appendText(value + System.lineSeparator())
        }
    }
}
