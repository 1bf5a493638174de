package com.dramevik.mobileid.cache

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.model.Version

class Migration290(cache: Cache) : Migration {

    override val migrationVersion = Version.parse("2.9.0")
    private val postEnrollmentMigration = PostEnrollmentMigration(cache)

    override fun isNeeded(): Boolean {
        return postEnrollmentMigration.isNeeded()
    }

    override fun apply() {
        postEnrollmentMigration.apply()
    }

    override fun cleanup() {
        postEnrollmentMigration.cleanup()
    }
}
