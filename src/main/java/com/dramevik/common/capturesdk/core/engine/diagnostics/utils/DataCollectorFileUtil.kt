package com.dramevik.common.capturesdk.core.engine.diagnostics.utils

import com.dramevik.common.capturesdk.core.engine.diagnostics.settings.DataStoringType
import com.dramevik.common.capturesdk.core.utils.StoragePathProvider
import morpho.rt.rtv.FileContainer
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/** Class responsible for managing files created by DataCollector. */
class DataCollectorFileUtil(
    private val storagePathProvider: StoragePathProvider,
    private val storingType: DataStoringType,
    private val dataDirectoryPath: String,
    private val captureMode: String,
) {
    companion object {
        const val IMAGE_FILE_NAME = "Image_"
        const val FACE_ANALYTICS_FILE_NAME = "Face_Analytics_"
        const val MSC_LOGS_FILE_NAME = "LowLevelLogs_"
        const val MATCHER_LOGS_FILE_NAME = "LowLevelLogs_matching"
        const val METADATA_FILE_NAME = "Metadata"

        private const val SINGLE_SESSION_NAME = "SingleSession/"
        private const val SESSION_DIR_DATE_FORMAT = ""

        private const val FILE_NUMBER_DEFAULT = 1

        private const val TAG = "DataCollector"
    }

    lateinit var sessionDirectoryFile: File
        private set

    private lateinit var dataDirectory: File

    private var imageFileNumber = FILE_NUMBER_DEFAULT
    private var faceAnalyticsFileNumber = FILE_NUMBER_DEFAULT

    /** Prepare Face Analytics file. */
    fun prepareFaceAnalyticsFile() =
        File(sessionDirectoryFile, "$FACE_ANALYTICS_FILE_NAME$faceAnalyticsFileNumber.data")
            .also { faceAnalyticsFileNumber++ }

    /** Prepare Image file. */
    fun prepareImageFile() =
        File(sessionDirectoryFile, "$IMAGE_FILE_NAME${captureMode}_$imageFileNumber.jpg")
            .also { imageFileNumber++ }

    /** Prepare MSC Logs file. */
    fun prepareMSCLogsFile(): File {
        val fileName = "${MSC_LOGS_FILE_NAME}$captureMode.txt"
        val mscFile = File(sessionDirectoryFile, fileName)

        if (mscFile.exists() && storingType == DataStoringType.LAST_SESSION_ONLY) {
            mscFile.delete()
        }

        return mscFile
    }

    /** Prepare Matcher Logs file. */
    fun prepareMatcherLogsFile(): File {
        return File(sessionDirectoryFile, "$MATCHER_LOGS_FILE_NAME.dat").apply {
            if (exists() && storingType == DataStoringType.LAST_SESSION_ONLY) {
                delete()
            }
        }
    }

    /** Prepare RTV container file. */
    fun createRTVContainer(fileName: String): FileContainer {
        val rtvFile = File(sessionDirectoryFile, fileName)
        if (rtvFile.exists()) {
            try {
                rtvFile.delete()
            } catch (e: Exception) {
                e.message
            }
        }
        return FileContainer("${sessionDirectoryFile.path}/$fileName", false, false)
    }

    /** Prepare Metadata file. */
    fun prepareMetadataFile(): File {
        return File(sessionDirectoryFile, "$METADATA_FILE_NAME.data")
    }

    /**
     * Method responsible for creating data directory.
     *
     * Files are saved into the data directory under the external storage root path. Every session is
     * stored in a subdirectory of that directory.
     */
    fun prepareDataDirectory(): File {
        val path = (storagePathProvider.provideExternalStorageRootPath() + dataDirectoryPath).let {
            if (it.endsWith("/")) it
            else "$it/"
        }
        return File(path).also {
            if (!it.exists()) it.mkdirs()
            dataDirectory = it
        }
    }

    /** Method responsible for creating session directory inside data directory. */
    fun prepareSessionDirectory(): File {
        val path =
            when (storingType) {
                DataStoringType.LAST_SESSION_ONLY -> SINGLE_SESSION_NAME
                else -> makeSessionDirPath()
            }

        return File(dataDirectory, path).also {
            it.mkdirs()
            sessionDirectoryFile = it
        }
    }

    private fun makeSessionDirPath(): String {
        val formatter: DateFormat = SimpleDateFormat(SESSION_DIR_DATE_FORMAT)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        return formatter.format(calendar.time)
    }

    /** Reset file numbers used to generate filenames. */
    fun resetFileNumbers() {
        faceAnalyticsFileNumber = FILE_NUMBER_DEFAULT
        imageFileNumber = FILE_NUMBER_DEFAULT
    }
}
