/*
 * Links document records in DocumentRepository with the photo files kept in PhotoStore, and runs
 * each suspending method on the IO dispatcher. A record is found by flow name, document name and
 * number, and it lists the store paths of its photos. Whether a record counts as scanned depends
 * on its isScanned flag and, in several checks, on whether those files still exist in the store.
 * Removal methods delete store files before the repository record, and clear() also resets
 * ApplicationStatus.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.database.toMap
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.repository.withFiles
import com.dramevik.mobileid.realid.repository.withoutMetadata
import com.dramevik.mobileid.realid.store.PhotoStore
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentDataService(
    private val repository: DocumentRepository,
    private val store: PhotoStore,
    private val applicationStatus: ApplicationStatus
) {

    /**
     * Saves a record whose only file is the information's fileName. isScanned defaults to false,
     * so callers pass true once scanning of this document is finished.
     */
    suspend fun saveDocument(documentInformation: DocumentInformation, metadata: Map<String, String>, isDocumentScanningComplete: Boolean = false) {
        withContext(Dispatchers.IO) {
            val document = Document.create(
                flowName = documentInformation.flowName,
                documentName = documentInformation.documentName,
                documentType = documentInformation.documentType,
                documentNumber = documentInformation.documentNumber,
                isScanned = isDocumentScanningComplete,
                metadata = metadata,
                files = listOf(documentInformation.fileName)
            )

            repository.save(document)
        }
    }

    /**
     * Only scanned records are used to work out the status; getStatus shows how they map to a
     * RealIDRequirementStatus.
     */
    suspend fun getScanningDocumentStatus(flowName: String): RealIDRequirementStatus = withContext(Dispatchers.IO) {
        val scanned = repository.get(flowName).filter { it.isScanned }
        getStatus(scanned)
    }

    /**
     * True only when a record exists, requireFiles finds every listed file still in the store, and
     * isScanned is set. A record whose photos were removed therefore reads as not scanned.
     */
    suspend fun isDocumentScanned(documentInformation: DocumentInformation): Boolean = withContext(Dispatchers.IO) {
        val document = repository.get(documentInformation.flowName, documentInformation.documentName, documentInformation.documentNumber)
        document != null && requireFiles(document) && document.isScanned
    }

    /**
     * Runs the same check, but the lookup uses only the flow and document name, without a document
     * number.
     */
    suspend fun isDocumentScanned(flowName: String, documentName: String): Boolean = withContext(Dispatchers.IO) {
        val document = repository.get(flowName, documentName)
        document != null && requireFiles(document) && document.isScanned
    }

    /**
     * An empty repository gives false, so an empty package is never reported complete. Unlike
     * isDocumentScanned, this does not check whether the files exist.
     */
    suspend fun isDocumentPackageCompleted(): Boolean = withContext(Dispatchers.IO) {
        val documents = repository.get()
        documents.isNotEmpty() && documents.all { it.isScanned }
    }

    suspend fun getDocumentNameFromFlow(flowName: String): String = withContext(Dispatchers.IO) {
        // Returns an empty string when the flow has no records.
        repository.get(flowName).firstOrNull()?.documentName ?: ""
    }

    suspend fun getDocumentsNamesAndNumbersFromFlow(flowName: String): List<Pair<String, Int>> = withContext(Dispatchers.IO) {
        // Lists only scanned records, each as its name paired with its number; it does not check
        // whether the files exist.
        repository.get(flowName).filter { it.isScanned }.map { (it.documentName to it.documentNumber) }
    }

    /**
     * Always returns a Document. When no record matches, a new record is built from the
     * information but is not saved.
     */
    suspend fun getDocument(documentInformation: DocumentInformation): com.dramevik.mobileid.realid.service.Document = withContext(Dispatchers.IO) {
        val document = repository.get(documentInformation.flowName, documentInformation.documentName, documentInformation.documentNumber) ?: Document.create(
            flowName = documentInformation.flowName,
            documentName = documentInformation.documentName,
            documentType = documentInformation.documentType,
            documentNumber = documentInformation.documentNumber
        )
        // Paths missing from the store are dropped rather than causing a failure, so photo may
        // hold fewer entries than the record has files.
        val photos = document.files.mapNotNull { store.get(it.path) }
        com.dramevik.mobileid.realid.service.Document(
            documentInformation = documentInformation,
            metadata = document.metadata.toMap(),
            photo = photos
        )
    }

    /**
     * Keeps scanned records whose files are all present, and returns entries that carry only the
     * flow and document name. Key, fileName, metadata and photos are empty, and the scanner type
     * is OTHER.
     */
    suspend fun getAllScannedDocuments(): List<com.dramevik.mobileid.realid.service.Document> = withContext(Dispatchers.IO) {
        val documents = repository.get().filter { it.isScanned }.filter(::requireFiles)
        documents.map {
            com.dramevik.mobileid.realid.service.Document(
                documentInformation = DocumentInformation(
                    key = "",
                    fileName = "",
                    flowName = it.flowName,
                    documentName = it.documentName,
                    scannerType = ScannerType.OTHER
                ),
                metadata = emptyMap(),
                photo = emptyList()
            )
        }.toList()
    }

    suspend fun getLastDocumentNumber(documentInformation: DocumentInformation): Int = withContext(Dispatchers.IO) {
        // Returns 0 when no matching record is found.
        repository.getDocumentWithHighestNumber(documentInformation.flowName, documentInformation.documentName)?.documentNumber ?: 0
    }

    suspend fun clearFlow(documentInformation: DocumentInformation): List<Document> = clearFlow(documentInformation.flowName)

    /**
     * Deletes each record's store files before its repository entry, then returns the removed
     * records so callers can still read their data.
     */
    suspend fun clearFlow(flowName: String): List<Document> = withContext(Dispatchers.IO) {
        val documents = repository.get(flowName)
        documents.forEach { document ->
            document.files.forEach {
                store.remove(it.path)
            }
            repository.remove(document)
        }
        return@withContext documents
    }

    /**
     * Resets ApplicationStatus, then the repository, then the whole photo store, in bulk rather
     * than record by record.
     */
    suspend fun clear(): Unit = withContext(Dispatchers.IO) {
        applicationStatus.clear()
        repository.clear()
        store.removeAll()
    }

    /**
     * Collects the files of all scanned records, deletes them, then removes those records;
     * unscanned records and their files are kept.
     */
    suspend fun clearScanned(): Unit = withContext(Dispatchers.IO) {
        val scanned = repository.get().filter { it.isScanned }
        val files = scanned.flatMap { it.files }
        files.forEach { store.remove(it.path) }
        scanned.forEach { repository.remove(it) }
    }

    /**
     * Deletes only the record's files and keeps the record itself. Returns null when nothing
     * matches.
     */
    suspend fun clearFiles(documentInformation: DocumentInformation): Document? = withContext(Dispatchers.IO) {
        val document = repository.get(documentInformation.flowName, documentInformation.documentName, documentInformation.documentNumber)
        document?.files?.forEach {
            store.remove(it.path)
        }
        return@withContext document
    }

    /**
     * Returns the removed record, or null when no record matches and nothing is deleted.
     */
    suspend fun removeDocument(documentInformation: DocumentInformation): Document? = withContext(Dispatchers.IO) {
        val document = repository.get(documentInformation.flowName, documentInformation.documentName, documentInformation.documentNumber)
        if (document != null) {
            document.files.forEach {
                store.remove(it.path)
            }
            repository.remove(document)
        }
        return@withContext document
    }

    /**
     * Removes records whose isScanned is false, together with their files. The returned list is
     * the full set read before removal, scanned records included.
     */
    suspend fun clearNotFinished(): List<Document> = withContext(Dispatchers.IO) {
        val documents = repository.get()
        documents.filter { !it.isScanned }.forEach { document ->
            document.files.forEach {
                store.remove(it.path)
            }
            repository.remove(document)
        }
        return@withContext documents
    }

    /**
     * Stores the bytes as Base64 Data under fileName.
     */
    suspend fun setPhoto(fileName: String, data: ByteArray): Unit = withContext(Dispatchers.IO) {
        store.set(fileName, Data.Base64.fromBytes(data))
    }

    /**
     * This method is not suspending and does not switch to the IO dispatcher, so the store read
     * runs on the caller's thread.
     */
    fun getPhoto(fileName: String): Data? {
        return store.get(fileName)
    }

    /**
     * If any scanned record is selected by withoutMetadata, the status is COMPLETED. Otherwise the
     * status comes from the count of scanned records that have files.
     */
    private fun getStatus(scanned: List<Document>): RealIDRequirementStatus = when {
        scanned.withoutMetadata().any() -> RealIDRequirementStatus.COMPLETED
        else -> RealIDRequirementStatus.valueOfCount(scanned.withFiles().size)
    }

    // True when the document has files and every one of them is present in the store.
    private fun requireFiles(document: Document) = document.files.isNotEmpty() && document.files.all { store.exists(it.path) }
}
