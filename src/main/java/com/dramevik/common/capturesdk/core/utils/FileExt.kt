/*
 * Helpers for app assets and private app storage: one reads a whole asset into memory, another
 * writes that copy into an app-private file, and two build paths under the normal and the
 * no-backup files directories.
 */
package com.dramevik.common.capturesdk.core.utils

import android.content.Context

import java.io.FileOutputStream
import java.io.InputStream

class FileExt {
    companion object {
        fun loadAssetToByteArray(context: Context, assetName: String): ByteArray {
            val inputStream: InputStream = context.assets.open(assetName)
            inputStream.use {
                // The buffer is sized from available() and filled by a single read call.
                val buffer = ByteArray(inputStream.available())

                inputStream.read(buffer)
                return buffer
            }
        }

        fun copyAssetToInternalStorage(context: Context, assetName: String, fileName: String) {
            val buffer = loadAssetToByteArray(context, assetName)
            // Mode 0 is Context.MODE_PRIVATE, so any existing file with this name is replaced.
            val outputStream: FileOutputStream = context.openFileOutput(fileName, 0)

            outputStream.use {
                outputStream.write(buffer)
            }
        }

        fun getAppFilePath(context: Context, fileName: String): String {
            return "${context.filesDir.path}/$fileName"
        }

        fun getNoBackupAppFilePath(context: Context, fileName: String): String {
            return "${context.noBackupFilesDir.path}/$fileName"
        }
    }
}
