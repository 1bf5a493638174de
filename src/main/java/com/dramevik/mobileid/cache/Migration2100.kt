package com.dramevik.mobileid.cache

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.model.Version

@Suppress("ClassName")
class Migration2100(cache: Cache) : Migration {

    private val postEnrollmentMigration = PostEnrollmentMigration(cache)
    override val migrationVersion: Version = Version.parse("2.10.0")

    override fun isNeeded(): Boolean = postEnrollmentMigration.isNeeded()

    override fun apply() {
        postEnrollmentMigration.apply()
    }

    override fun cleanup() {
        postEnrollmentMigration.cleanup()
    }
}
