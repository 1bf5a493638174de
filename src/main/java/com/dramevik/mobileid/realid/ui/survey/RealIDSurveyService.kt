/*
 * Stores survey progress in a Cache, with all work moved to Dispatchers.IO. Snapshots share one
 * fixed key, so each save replaces the last. surveyCompleted writes the data under both the
 * snapshot key and the survey document's file name, then saves that document through
 * DocumentDataService. getCompletedSurvey reads back by that same file name.
 */
package com.dramevik.mobileid.realid.ui.survey

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealIDSurveyService(private val cache: Cache, private val documentService: DocumentDataService) {
    private val log by LoggerFactory.invoke()

    suspend fun saveSnapshot(data: String): Unit = withContext(Dispatchers.IO) {
        log.d("Save survey snapshot $data")
        cache.set(SNAPSHOT_FILE_NAME, data)
    }

    suspend fun getSnapshot(): String? =
        withContext(Dispatchers.IO) { cache.get(SNAPSHOT_FILE_NAME).also { log.d("Get survey snapshot $it") } }

    suspend fun surveyCompleted(data: String): Unit = withContext(Dispatchers.IO) {
        log.d("Survey completed $data")
        val documentInformation = DocumentInformation.createSurvey()
        // Completion also replaces the snapshot, so a later getSnapshot returns the final data.
        cache.set(SNAPSHOT_FILE_NAME, data)
        cache.set(documentInformation.fileName, data)

        // Runs only after both cache writes have finished.
        documentService.saveDocument(documentInformation, mapOf(), true)
    }

    suspend fun getCompletedSurvey(): String? =
        withContext(Dispatchers.IO) {
            log.d("Get survey completed")
            // Relies on createSurvey() giving the same fileName here as in surveyCompleted.
            cache.get(DocumentInformation.createSurvey().fileName)
        }

    companion object {
        /**
         * One key shared by saveSnapshot, getSnapshot and surveyCompleted.
         */
        private const val SNAPSHOT_FILE_NAME = "snapshot"
    }
}
