/*
 * Resets enrollment state by calling removeAll on the cache and then clearing the key alias
 * storage binding, in that order.
 */
package com.dramevik.mobileid.enrollment.registration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import enrollment.EnrollmentLoggers
import enrollment.StorageBinding

class RegistrationCleaner(val cache: Cache, val enrollmentKeyAliasHolder: StorageBinding) {
    private val logger: Logger by EnrollmentLoggers.create()
    fun enrollmentDataReset() {
        logger
        cache.removeAll()
        enrollmentKeyAliasHolder.clear()
    }

    /**
     * Delegates to enrollmentDataReset, so a failed enrollment triggers the same clearing as an
     * explicit reset.
     */
    fun enrollmentFinishedUnsuccessfully() {
        logger
        enrollmentDataReset()
    }

}
