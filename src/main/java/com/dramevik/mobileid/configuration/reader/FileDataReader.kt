/*
 * Abstracts reading a named file's whole content as one string.
 */
package com.dramevik.mobileid.configuration.reader

interface FileDataReader {
    fun read(fileName: String): String
}
