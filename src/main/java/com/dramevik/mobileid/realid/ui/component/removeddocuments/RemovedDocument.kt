/*
 * Holds the title and number of one listed document for the removal screen.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

data class RemovedDocument(
    val documentTitle: String,
    val documentNumber: Int
)
