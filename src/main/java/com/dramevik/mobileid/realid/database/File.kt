/*
 * Requery entity holding one file path, linked many-to-one to its Document. create sets only the
 * path.
 */
package com.dramevik.mobileid.realid.database

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.ManyToOne
import io.requery.Persistable

@Entity
interface File : Persistable {
  @get:Key
  @get:Generated
  val id: Long
  val path: String
  @get:ManyToOne
  val document: Document

  companion object {
    fun create(path: String): File = FileEntity().apply {
      this.path = path
    }
  }
}
