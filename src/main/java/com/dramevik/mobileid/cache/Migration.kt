package com.dramevik.mobileid.cache

import com.dramevik.mobileid.common.configuration.model.Version

/**
 * One step of moving stored data to the layout of a newer app version.
 */
interface Migration {
    /** The app version that introduced the layout this step moves to. */
    val migrationVersion: Version

    fun isNeeded(): Boolean

    fun apply()

    fun cleanup()
}
