/*
 * Defines the RealID feature that the registry starts, stops and clears. Start and stop only log.
 * Clear erases the feature's stored state: the unenroll service, the document data service, the
 * database, the application data and two cache keys.
 */
package com.dramevik.mobileid.realid.featureregistry

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.features.registry.Feature
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.realid.model.ApplicationStatus.Companion.REAL_ID_APPLICATION_STARTED_TIME_KEY
import com.dramevik.mobileid.realid.model.ApplicationStatus.Companion.REAL_ID_STATUS_KEY

class RealIDFeature(private val registratorData: RegistratorData): Feature {

    private val log: Logger by LoggerFactory()

    override suspend fun start() {
        log.d("Start RealID feature")
    }

    override suspend fun stop() {
        log.d("Stop RealID feature")
    }

    override suspend fun clear() {
        log.d("Clear RealID feature")
        registratorData.unenrollService.clear()
        registratorData.service.clear()
        registratorData.database.drop()
        registratorData.applicationData.clear()
        // This removes the key that ApplicationStatus.clear removes, and also the started-time
        // key, which ApplicationStatus never removes.
        registratorData.cache.remove(REAL_ID_STATUS_KEY)
        registratorData.cache.remove(REAL_ID_APPLICATION_STARTED_TIME_KEY)
    }
}
