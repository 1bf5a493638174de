package com.dramevik.mobileid.realid.repository

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.database.DocumentEntity
import com.dramevik.mobileid.realid.database.RealIdDatabase
import io.requery.kotlin.desc
import io.requery.kotlin.eq

/**
 * Repository that allows to manage document information in database.
 *
 * @param database database to interact with
 */
class DocumentRepository(
    private val database: RealIdDatabase
) {

    /**
     * Get all documents
     *
     * @return the list of documents that contains name, number, files and metadata
     */
    fun get(): List<Document> {
        log.d("Get all")

        return database.withoutTransaction {
            // The query is only built inside the block; it runs when get() is called on the
            // result.
            select(Document::class)
        }.get().toList()
    }

    /**
     * Get documents by flow name
     *
     * @param flowName name of the flow to get documents from
     *
     * @return the list of documents that contains name, number, files and metadata
     */
    operator fun get(flowName: String): List<Document> {
        log.d("Get by flow: \"$flowName\"")

        return database.withoutTransaction {
            select(Document::class).where(
                Document::flowName.eq<Document, String>(flowName)
            )
        }.get().toList()
    }

    /**
     * Get the first document matching flow name and document name filters
     *
     * @param flowName flow name to get documents from
     * @param documentName document name to get documents from
     *
     * @return the first matching document or null if none found
     */
    operator fun get(flowName: String, documentName: String): Document? {
        log.d("Get by flow: \"$flowName\" and document name: \"$documentName\"")

        return database.withoutTransaction {
            select(Document::class).where(
                (Document::flowName.eq<Document, String>(flowName)) and (Document::documentName.eq<Document, String>(documentName))
            )
        }.get().firstOrNull()
    }

    /**
     * Get the first document matching flow name, document name and document number filters
     *
     * @param flowName flow name to get documents from
     * @param documentName document name to get documents from
     * @param documentNumber document number to get documents from
     *
     * @return the first matching document or null if none found
     */
    operator fun get(flowName: String, documentName: String, documentNumber: Int): Document? {
        log.d("Get by flow: \"$flowName\" and document name: \"$documentName\" and document number: \"$documentNumber\"")

        return database.withoutTransaction {
            select(Document::class).where(
                (Document::flowName.eq<Document, String>(flowName)) and (Document::documentName.eq<Document, String>(documentName)) and (Document::documentNumber.eq<Document, Int>(documentNumber))
            )
        }.get().firstOrNull()
    }

    /**
     * Insert or update [document] depending on whether a document with the same
     * flow name, document name and document number is already stored.
     *
     * @param document document to insert or update
     */
    fun save(document: Document): Document {
        log.d("Save document with ID ${document.id}")

        // The lookup key is flow name, document name and document number; the ID of the passed
        // document is not used, so two documents with equal keys resolve to one stored row.
        return get(
            flowName = document.flowName,
            documentName = document.documentName,
            documentNumber = document.documentNumber
        )?.let { update(it as DocumentEntity, document) } ?: insert(document)
    }

    /**
     * Insert a new document.
     *
     * @param document document to insert
     */
    private fun insert(document: Document): Document {
        log.d("Creating new document")

        return database.withTransaction {
            insert(document)
        }
    }

    /**
     * Update existing [document] based on [existing] entity.
     *
     * @param existing existing document
     * @param document document to update
     */
    private fun update(existing: DocumentEntity, document: Document): Document {
        log.d("Update existing document with ID: ${existing.id} (document = $document)")

        return database.withTransaction {
            // Document number is left unchanged because it is part of the lookup key that found
            // this entity.
            existing.apply {
                // Through the entity's setters, so that requery marks the columns changed and writes them.
                setFlowName(document.flowName)
                setDocumentName(document.documentName)
                setDocumentType(document.documentType)
                setScanned(document.isScanned)
                metadata.apply {
                    // Clearing before adding makes the stored metadata match the new document
                    // exactly instead of merging with the old entries.
                    clear()
                    addAll(document.metadata)
                }
                files.apply {
                    // Files are replaced the same way, so an empty list on the new document
                    // removes every stored file.
                    clear()
                    addAll(document.files)
                }
            }
            // The mutated existing entity is written, not the passed document, so the returned
            // value carries the stored ID.
            update(existing)
        }
    }

    /**
     * Count the number of stored documents that belong to specified [flowName].
     *
     * @param flowName a name of the flow to count the number of stored documents
     * @return the number of stored documents
     */
    fun count(flowName: String): Int {
        log.d("Count(flowName = \"$flowName\")")

        return database.withoutTransaction {
            count(Document::class).where(
                Document::flowName.eq<Document, String>(flowName)
            )
        }.get().value().toInt()
    }

    /**
     * Get a document which belongs to specified [flowName] and [documentName] and has the highest [Document.documentNumber]
     *
     * @param flowName a name of the flow the document belongs to
     * @param documentName a general name of the document
     * @return a document or null if no document found for given [flowName] and [documentName]
     */
    fun getDocumentWithHighestNumber(flowName: String, documentName: String): Document? {
        log.d("GetDocumentWithHighestNumber(flowName = \"$flowName\" documentName = \"$documentName\")")

        return database.withTransaction {
            select(Document::class)
                .where(
                    (Document::flowName.eq<Document, String>(flowName)) and (Document::documentName.eq<Document, String>(documentName))
                )
                .orderBy(Document::documentNumber.desc())
        }.get().toList()
            .firstOrNull()
    }

    /**
     * Remove the provided document from database.
     *
     * @param document document to remove
     */
    fun remove(document: Document) {
        log.d("Remove document: $document")

        database.withTransaction {
            // Runs inside a transaction, so the delete is applied as a single unit.
            delete(document)
        }
    }

    /**
     * Remove all the documents from database.
     *
     * @return the number of rows deleted
     */
    fun clear(): Int {
        log.d("Clear all")

        return database.withTransaction {
            // Deletes every document row in one transaction and returns the number of rows
            // removed.
            delete(Document::class)
        }.get().value().toInt()
    }

    /**
     * Logger that will be used by implementation.
     */
    private val log: Logger by LoggerFactory()

}
