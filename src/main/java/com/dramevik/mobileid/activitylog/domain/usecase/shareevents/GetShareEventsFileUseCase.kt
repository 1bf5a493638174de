package com.dramevik.mobileid.activitylog.domain.usecase.shareevents

import com.dramevik.mobileid.activitylog.ActivityLogLogger
import com.dramevik.mobileid.common.files.FileOperator
import com.dramevik.mobileid.common.utils.remove
import com.dramevik.mobileid.core.time.JavaTime
import com.dramevik.mobileid.core.time.TimeProvider
import java.io.File
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetShareEventsFileUseCase(
    private val timeProvider: TimeProvider,
    private val fileOperator: FileOperator
) {

    private val log by ActivityLogLogger()

    suspend operator fun invoke(fileLines: List<String>): File = withContext(Dispatchers.IO) {
        log.d("shareEventsUseCase()")
        fileOperator.removeFiles(FILE_NAME, FILE_TYPE)
        val fileName = getFileName()
        fileOperator.createFile(fileName, FILE_TYPE, fileLines)
    }

    private suspend fun getFileName(): String {
        val currentTimestamp = timeProvider.getCurrentTimeMillis()
        val dateTime =
            JavaTime.toLocalDateTime(currentTimestamp).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        return "$FILE_NAME${dateTime.remove(COLON)}.$FILE_TYPE"
    }

    companion object {

        private const val FILE_NAME = "MobileID-ActivityLog-"

        private const val COLON = ":"

        private const val FILE_TYPE = "csv"
    }
}
