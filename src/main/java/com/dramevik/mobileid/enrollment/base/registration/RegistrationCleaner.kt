/*
 * Wipes registration state by emptying the cache and then clearing the stored key aliases. The
 * unsuccessful-finish path only logs and then runs the same reset.
 */
package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.features.enrollment.base.RegistrationStorage
import com.dramevik.mobileid.sdk.core.log.LoggerFactory

class RegistrationCleaner(
    private val cache: Cache,
    private val enrollmentKeyAliasHolder: RegistrationStorage,
) {

    private val logger by LoggerFactory()

    fun enrollmentDataReset() {
        logger.d("Removing registration data")
        // If removeAll throws, clearAliases is never reached and the aliases remain.
        cache.removeAll()
        enrollmentKeyAliasHolder.clearAliases()
    }

    fun enrollmentFinishedUnsuccessfully() {
        logger.d("Enrollment finished unsuccessfully")
        enrollmentDataReset()
    }
}
