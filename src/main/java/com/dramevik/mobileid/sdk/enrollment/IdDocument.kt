/*
 * A data class with read-only properties that pairs required document data with an id, date and
 * type; another data copy, a URL and a status are optional.
 */
package com.dramevik.mobileid.sdk.enrollment

import java.util.Date

data class IdDocument(
  val evidenceId: String,
  val submitDateTime: Date,
  val type: String,
  val idDocumentData: IdDocumentData,
  val idDocument: IdDocumentData? = null,
  val url: String? = null,
  val evidenceStatus: EvidenceStatus? = null
)
