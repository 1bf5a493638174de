/*
 * Saves a key handle and its counter under an id in GluuStorage, wrapping both values in one
 * KeyHandleCounter entry.
 */
package com.dramevik.mobileid.sdk.integrations.gluu.api

import u2f.GluuStorage
import u2f.KeyHandleCounter

internal class GluuStorageMigration(
    private val gluuStorage: GluuStorage
) {
    suspend fun add(
        id: String,
        keyHandle: ByteArray,
        counter: Int
    ) {
        gluuStorage.saveItem(id, KeyHandleCounter(
            keyhandle = keyHandle,
            counter = counter
        ))
    }
}
