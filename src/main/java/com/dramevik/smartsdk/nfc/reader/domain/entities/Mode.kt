/*
 * Names the two reading modes, REMOTE and SERVER.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

enum class Mode {
    REMOTE,
    SERVER
}
