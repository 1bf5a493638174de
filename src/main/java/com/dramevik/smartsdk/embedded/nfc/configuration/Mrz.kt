package com.dramevik.smartsdk.embedded.nfc.configuration

/** The machine readable zone of a document, one text line per field (two or three lines). */
data class Mrz(
    val line1: String?,
    val line2: String?,
    val line3: String?
)
