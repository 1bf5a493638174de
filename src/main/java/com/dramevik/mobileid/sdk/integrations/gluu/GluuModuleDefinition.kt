/*
 * Registers four singletons, one per type, so each is built once per Koin container. The data
 * service and migration both receive the same storage, and the storage API receives the data
 * service.
 */
package com.dramevik.mobileid.sdk.integrations.gluu

import com.dramevik.mobileid.sdk.integrations.gluu.api.GluuStorageApi
import com.dramevik.mobileid.sdk.integrations.gluu.api.GluuStorageMigration
import org.koin.core.module.Module
import u2f.GluuDataService
import u2f.GluuStorage

internal object GluuModuleDefinition {
    val CONFIGURATION: Module.() -> Unit = {
        single<GluuStorage>(definition = ApplicationStorageDefinition)
        single<GluuDataService>(definition = StorageServiceDefinition)
        single<GluuStorageApi>(definition = StorageApiDefinition)
        single<GluuStorageMigration>(definition = StorageMigrationDefinition)
    }
}
