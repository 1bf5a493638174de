/*
 * Requery entity storing one key/value pair belonging to a Document. The two create overloads
 * build the same entity.
 */
package com.dramevik.mobileid.realid.database

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.ManyToOne
import io.requery.Persistable

@Entity
interface Metadata : Persistable {
  @get:Key
  @get:Generated
  val id: Long
  val key: String
  val value: String
  @get:ManyToOne
  val document: Document

  companion object {
    fun create(key: String, value: String): Metadata = MetadataEntity().apply {
      this.key = key
      this.value = value
    }
    /**
     * Adapts a map entry. Document.create maps its metadata through this overload.
     */
    fun create(mapEntry: Map.Entry<String, String>) = create(mapEntry.key, mapEntry.value)
  }
}
