/*
 * Picks the label for the Real ID action by reading a status name cached under "real_id_status"
 * and mapping it to a string resource. A missing, empty or unrecognised name, and any status other
 * than PENDING or RESUME, yields the apply-for-Real-ID text.
 */
package com.dortavan.eid.ui.profile

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.features.FeatureStatus
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R

class RealIDStatusMapper(
    val cache: Cache,
    val resourcesProvider: ResourcesProvider,
) {
    fun getStatusLabel(): String {
        val statusFromCache  = cache.get("real_id_status")
        var buttonText = resourcesProvider.getString(R.string.mid_wl_apply_for_real_id_text_button)

        // This check must come before valueOf, which throws IllegalArgumentException for a name
        // that matches no FeatureStatus constant.
        if(statusFromCache.isNullOrEmpty() || isStatusInvalid(statusFromCache)) {
            return buttonText
        }
        val status = FeatureStatus.valueOf(statusFromCache)

        when(status) {
            FeatureStatus.PENDING -> {
                buttonText = resourcesProvider.getString(R.string.mid_wl_real_id_pending_application)
            }
            FeatureStatus.RESUME -> {
                buttonText = resourcesProvider.getString(R.string.mid_wl_real_id_resume_application)
            }
            else -> {
                // no-op
            }
        }

        return buttonText
    }

    /**
     * Names are compared exactly and case-sensitively, so "pending" counts as invalid and falls
     * back to the apply text.
     */
    private fun isStatusInvalid(statusFromCache: String?): Boolean =
        !FeatureStatus.values().any { status -> status.name == statusFromCache }

}
