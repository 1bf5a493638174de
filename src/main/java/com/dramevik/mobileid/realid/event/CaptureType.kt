/*
 * Document type labels written into the Type attribute of capture events.
 */
package com.dramevik.mobileid.realid.event

enum class CaptureType(val value: String) {
    GENERIC("Generic"),
    PASSPORT("Passport"),
    RESIDENT_CARD("Resident Card")
}
