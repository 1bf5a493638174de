/*
 * Holds a scanned document's title as an immutable value with data-class equality.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

data class RealIDScannedDocument(val documentTitle: String)
