/*
 * Holds the four display strings for a credential's validity dates, with a fallback factory that
 * fills every field with a localized not-available text.
 */
package com.dramevik.mobileid.shareid.msoinformation

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R

class MidValidityInfoData(
    val signed: String,
    val lastUpdated: String,
    val validUntil: String,
    val nextUpdate: String?
) {

    companion object {

        /**
         * A function rather than a value, so the text is read from the given provider on each
         * call; nextUpdate also gets the text here instead of null.
         */
        val empty: (ResourcesProvider) -> MidValidityInfoData = {
            val notAvailabilityStr = it.getString(R.string.mid_wl_not_available)
            MidValidityInfoData(
                signed = notAvailabilityStr,
                lastUpdated = notAvailabilityStr,
                validUntil = notAvailabilityStr,
                nextUpdate = notAvailabilityStr
            )
        }
    }
}
