/*
 * Resolves capture storage locations: prepareDataDirectory builds and creates the data directory,
 * and createFileContainer maps a name in the session directory to a FileContainer after removing
 * any older file with that name. sessionDirectoryFile must be set before createFileContainer is
 * called.
 */
package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DataStoringType

import java.io.File

import morpho.rt.rtv.FileContainer

class CaptureFileStorage(
    val storagePathProvider: SdkMarker,
    val storingType: DataStoringType,
    val dataDirectoryPath: String,
    val captureMode: String
) {
    var dataDirectoryFile: File? = null

    lateinit var sessionDirectoryFile: File
    var sessionIndex = 1
    var fileIndex = 1

    fun prepareDataDirectory(): File {

        // This throws ClassCastException unless the provider is a ContextPathProvider.
        var dataDirectoryPath =
            (storagePathProvider as ContextPathProvider).getStoragePath() +
                    dataDirectoryPath

        // Appends a missing trailing slash, so a path ending in captures becomes captures/.
        if (!dataDirectoryPath.endsWith("/")) {
            dataDirectoryPath += "/"
        }

        val file = File(dataDirectoryPath)
        if (!file.exists()) {
            file.mkdirs()
        }

        dataDirectoryFile = file

        return file
    }

    fun createFileContainer(fileName: String): FileContainer {

        val file = File(sessionDirectoryFile, fileName)

        if (file.exists()) {
            try {
                file.delete()
            } catch (e: Exception) {
                e.message
            }
        }
        return FileContainer("" + sessionDirectoryFile.path + "/" + fileName, false, false)
    }
}
