/*
 * Supplies the current time in milliseconds through an interface, so implementations can differ.
 */
package com.dramevik.smartsdk.nfc.reader.domain.model

interface TimeProvider {
    fun currentTimeMillis(): Long
}
