/*
 * Groups the five collaborators that RealIDFeature.clear erases. RealIDRegistrator resolves them
 * from Koin as one object, so the feature receives them all through a single constructor argument.
 */
package com.dramevik.mobileid.realid.featureregistry

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.RealIDUnenrollService

class RegistratorData(val service: DocumentDataService,
                      val database: RealIdDatabase,
                      val applicationData: ApplicationData,
                      val cache: Cache,
                      val unenrollService: RealIDUnenrollService)
