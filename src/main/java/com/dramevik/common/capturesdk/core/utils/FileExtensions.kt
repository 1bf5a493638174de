/*
 * Writes text as UTF-8, or raw bytes, to a file, either replacing its contents (dump) or adding
 * after them (append). The Bitmap overload compresses into memory, then hands the bytes to the
 * byte-array dump.
 */
package com.dramevik.common.capturesdk.core.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

const val BEST_QUALITY = 100
const val TAG = "FileExt"


@Throws(IOException::class)
internal fun File.dump(data: String) {
    val stream = FileOutputStream(this)
    try {
        // Closing the writer pushes its buffered characters into the stream before the stream is
        // closed.
        val writer = OutputStreamWriter(stream, StandardCharsets.UTF_8)
        writer.append(data)
        writer.close()
        stream.flush()
    } finally {
        stream.close()
    }
}

internal fun File.append(data: String) {
    val stream = FileOutputStream(this, true)
    try {
        val writer = OutputStreamWriter(stream, StandardCharsets.UTF_8)
        writer.append(data)
        writer.close()
        stream.flush()
    } finally {
        stream.close()
    }
}

internal fun File.append(data: ByteArray) {
    val stream = FileOutputStream(this, true)
    try {
        stream.write(data)
        stream.flush()
    } finally {
        stream.close()
    }
}

internal fun File.dump(data: ByteArray) {
    val stream = FileOutputStream(this)
    try {
        stream.write(data)
    } finally {
        stream.close()
    }
}

fun File.dump(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int = BEST_QUALITY) {
    val stream = ByteArrayOutputStream()
    // Quality defaults to 100, and lossless formats such as PNG ignore it.
    bitmap.compress(format, quality, stream)
    dump(stream.toByteArray())
}
