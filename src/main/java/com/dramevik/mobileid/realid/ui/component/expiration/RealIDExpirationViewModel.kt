/*
 * Times a RealID application: the first start time is cached as epoch-millisecond text, isExpired
 * measures elapsed time against a minute limit from resources, and clearRealID sends a timeout
 * event before clearing the feature.
 */
package com.dramevik.mobileid.realid.ui.component.expiration

import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.featureregistry.RealIDFeature
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal class RealIDExpirationViewModel(
    private val cache: Cache,
    private val realIDFeature: RealIDFeature,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    resourcesProvider: ResourcesProvider
    ): ViewModel() {

    private val expirationTime = TimeUnit.MINUTES.toMillis(resourcesProvider.getInteger(R.integer.real_id_application_expiration_time_minutes).toLong())

    fun setStartRealIDApplicationTime() {
        // Only the first call stores a time, so later calls never restart the clock.
        if (cache.get("REAL_ID_APPLICATION_STARTED_TIME") == null) {
            cache.set("REAL_ID_APPLICATION_STARTED_TIME", Calendar.getInstance().timeInMillis.toString())
        }
    }

    suspend fun clearRealID() {
        realIDAnalyticsEventSender.application().timeout()
        realIDFeature.clear()
    }

    fun isExpired(): Boolean {
        cache.get("REAL_ID_APPLICATION_STARTED_TIME")?.toLong()?.let { startTime ->
            val currentTime = Calendar.getInstance().timeInMillis
            // With a 30-minute limit of 1,800,000 ms, a start 31 minutes ago gives 1,800,000 −
            // 1,860,000 = −60,000, so it counts as expired; with no stored time the result is
            // false.
            val remainingTime = expirationTime - (currentTime - startTime)
            if (remainingTime <= 0) {
                return true
            }
        }
        return false
    }

}
