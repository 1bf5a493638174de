/*
 * Deletes stored entries by id, reaching the storage through the data service's GluuStorage.
 */
package com.dramevik.mobileid.sdk.integrations.gluu.api

import u2f.GluuDataService

internal class GluuStorageApi(
    private val gluuStorageService: GluuDataService
) {
    suspend fun delete(id: String) {
        gluuStorageService.gluuStorage.removeItem(id)
    }
}
