/*
 * Where a document carries its NFC antenna, including unknown or absent.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities.tutorial

enum class DocumentAntennaPosition {
    FRONT_COVER,
    INSIDE_PAGE,
    UNKNOWN,
    NO_NFC
}
