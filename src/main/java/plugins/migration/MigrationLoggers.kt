/*
 * Hands out a Logger for any owner, building a new "migration" logger factory on each call.
 */
package plugins.migration

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

internal object MigrationLoggers {

    fun loggerFor(owner: Any): Logger {
        return MidSdkLoggerFactory("migration").create(owner)
    }
}
