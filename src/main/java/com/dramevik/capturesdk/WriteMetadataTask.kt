/*
 * Task that dumps a byte buffer to Metadata.data in the session directory.
 */
package com.dramevik.capturesdk

import com.dramevik.common.capturesdk.core.utils.dump
import java.io.File

internal class WriteMetadataTask(private val session: DebugDataManager, private val data: ByteArray) :
    () -> Unit {
    override fun invoke() {
        val storage = session.storage
        // The name is fixed, so each call targets the same file.
        val file = File(storage.sessionDirectoryFile, "Metadata.data")

        file.dump(data)
    }
}
