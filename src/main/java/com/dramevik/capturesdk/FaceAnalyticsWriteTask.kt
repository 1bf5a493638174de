/*
 * Writes a byte buffer to a numbered analytics file in the session directory.
 */
package com.dramevik.capturesdk

import com.dramevik.common.capturesdk.core.utils.dump
import java.io.File

internal class FaceAnalyticsWriteTask(private val session: DebugDataManager, private val data: ByteArray) :
    () -> Unit {
    override fun invoke() {
        val storage = session.storage

        val file = File(storage.sessionDirectoryFile, StringBuilder(
            "Face_Analytics_"
        )
            .append(storage.sessionIndex).append(".data").toString())

        // Advanced after the name is built: index 3 writes Face_Analytics_3.data, and the next
        // call uses 4.
        storage.sessionIndex++

        file.dump(data)
    }
}
