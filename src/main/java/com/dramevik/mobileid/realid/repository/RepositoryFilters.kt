package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.service.DocumentInformation

/**
 * isScanned
 */
internal val scanned: Document.() -> Boolean = { this.isScanned }
/**
 * if the document has no files
 */
internal val withoutFiles: Document.() -> Boolean = { this.files.isEmpty() }
/**
 * if the document has no metadata
 */
internal val withoutMetadata: Document.() -> Boolean = { this.metadata.isEmpty() }
/**
 * to select documents that belong to the survey flow
 */
internal val onlySurvey: Document.() -> Boolean = { this.flowName.flowIsSurvey() }

/**
 * Same survey test as onlySurvey, applied to DocumentInformation so service results can be
 * filtered before they become Document rows.
 */
internal val onlySurveyFromDocumentInformation: DocumentInformation.() -> Boolean = { this.flowName.flowIsSurvey() }

/**
 * to select documents that belong to the signature flow
 */
internal val onlySignature: Document.() -> Boolean = { this.flowName.flowIsSignature() }

/**
 * Signature counterpart for DocumentInformation; keep it in step with onlySignature.
 */
internal val onlySignatureFromDocumentInformation: DocumentInformation.() -> Boolean = { this.flowName.flowIsSignature() }

/**
 * Matching is exact and case-sensitive, so a flow name differing only in letter case or
 * surrounding whitespace is not treated as the survey flow.
 */
private val flowIsSurvey: String.() -> Boolean = { this == "RealIDSurvey" }

/**
 * Exact, case-sensitive match; only the literal "Signature" counts as the signature flow.
 */
private val flowIsSignature: String.() -> Boolean = { this == "Signature" }

/**
 * to select documents with files only
 */
internal fun List<Document>.withFiles(): List<Document> = this
    .filter { it.files.isNotEmpty() }
    .toList()

/**
 * to select documents without metadata only
 */
internal fun List<Document>.withoutMetadata(): List<Document> = this.filter(withoutMetadata)
