package plugins.migration

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.tools.toBase64
import com.dramevik.mobileid.sdk.integrations.gluu.api.GluuStorageMigration
import com.dramevik.mobileid.sdk.plugins.migration.GluuData

/**
 * Add data to storage for legacy GLUU.
 */
internal class LegacyGluuMigrator(private val gluuStorageMigration: GluuStorageMigration) {
    private val logger: Logger = MigrationLoggers.loggerFor(this)

    internal suspend fun addLegacyData(id: String, gluuData: GluuData) {
        logger.d("Add legacy GLUU data: id = $id, keyHandle(hex) = ${gluuData.keyHandle.toBase64()}, counter = ${gluuData.counter}")
        gluuStorageMigration.add(
            id,
            gluuData.keyHandle,
            gluuData.counter
        )
    }
}
