/*
 * Where a phone's NFC antenna sits, or UNKNOWN when it is not known.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities.tutorial

enum class PhoneAntennaPosition {
    TOP,
    MIDDLE,
    BOTTOM,
    UNKNOWN
}
