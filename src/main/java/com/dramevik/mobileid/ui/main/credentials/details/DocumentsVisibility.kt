/*
 * Maps a document arrangement type to the flags that decide which parts of the document view are
 * shown.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import com.dramevik.mobileid.ui.main.credentials.documentfragment.DocumentArrangementType

class DocumentsVisibility(
  val singleDocuments: Boolean,
  val bothDocuments: Boolean,
  val noRender: Boolean,
  val header: Boolean,
  val goToFullSize: Boolean,
) {
  companion object {
    /**
     * For SINGLE, BOTH or NO_RENDER, only the matching one of the first three flags is true.
     * header and goToFullSize are true for every type but NO_RENDER, so BOTH sets bothDocuments,
     * header and goToFullSize.
     */
    fun setup(documentArrangementType: DocumentArrangementType) = DocumentsVisibility(
      singleDocuments = documentArrangementType == DocumentArrangementType.SINGLE,
      bothDocuments = documentArrangementType == DocumentArrangementType.BOTH,
      noRender = documentArrangementType == DocumentArrangementType.NO_RENDER,
      header = documentArrangementType != DocumentArrangementType.NO_RENDER,
      goToFullSize = documentArrangementType != DocumentArrangementType.NO_RENDER
    )
  }
}
