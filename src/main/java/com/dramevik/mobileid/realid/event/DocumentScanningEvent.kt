/*
 * Carries the flow and document names for document scanning events.
 */
package com.dramevik.mobileid.realid.event

data class DocumentScanningEvent(
        val flowName: String,
        val documentName: String
)
