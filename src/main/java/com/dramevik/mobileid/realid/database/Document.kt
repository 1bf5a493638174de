package com.dramevik.mobileid.realid.database

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.OneToMany
import io.requery.Persistable

/**
 * Requery entity for a document with one-to-many metadata and file children. create fills a
 * DocumentEntity and its child entities in one step.
 */
@Entity
interface Document : Persistable {
  @get:Key
  @get:Generated
  val id: Long
  val flowName: String
  val documentName: String
  val documentType: String
  val documentNumber: Int
  val isScanned: Boolean
  /**
   * mappedBy names the document property on Metadata; the same link is used for File below.
   */
  @get:OneToMany(mappedBy = "document")
  val metadata: Set<Metadata>
  @get:OneToMany(mappedBy = "document")
  val files: Set<File>

  companion object {
    fun create(
      flowName: String,
      documentName: String,
      documentType: String,
      documentNumber: Int,
      isScanned: Boolean = false,
      metadata: Map<String, String> = emptyMap(),
      files: List<String> = emptyList()
    ): Document = DocumentEntity().apply {
      this.flowName = flowName
      this.documentName = documentName
      this.documentType = documentType
      this.documentNumber = documentNumber
      this.isScanned = isScanned
      // Each map entry becomes one Metadata row.
      this.metadata.addAll(metadata.map { Metadata.create(it) })
      // Blank paths are dropped. For example, ["a.jpg", " "] yields one File.
      this.files.addAll(files.filter(String::isNotBlank).map(File::create))
    }
  }
}
