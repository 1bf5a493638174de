/*
 * Writes the RealID FeatureStatus name to the cache under one key. The started-time key is
 * declared here, but nothing here writes it; RealIDFeature.clear removes it.
 */
package com.dramevik.mobileid.realid.model

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.features.FeatureStatus

class ApplicationStatus(private val cache: Cache) {

    companion object {
        const val REAL_ID_STATUS_KEY = "real_id_status"
        const val REAL_ID_APPLICATION_STARTED_TIME_KEY = "REAL_ID_APPLICATION_STARTED_TIME"
    }

    fun updateStatus(status: FeatureStatus) {
        cache[REAL_ID_STATUS_KEY] = status.name
    }

    /**
     * This clears only the status key and leaves the started-time key in place.
     */
    fun clear() {
        cache.remove(REAL_ID_STATUS_KEY)
    }
}
