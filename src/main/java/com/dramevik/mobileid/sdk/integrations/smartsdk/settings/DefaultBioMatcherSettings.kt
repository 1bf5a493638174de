/*
 * Supplies bio matcher settings whose debug data settings turn off logging and runtime recording.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.settings

import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DataStoringType
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugOption
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.BioMatcherSettings

class DefaultBioMatcherSettings : BioMatcherSettings() {
    // Debug logging and recording disabled; remaining options keep their defaults
    override fun getDebugSettings(): DebugDataSettings =
        DebugDataSettings(
            LogLevel.DISABLE,
            DataStoringType.LAST_SESSION_ONLY,
            recordRtv = DebugOption.DISABLED,
            recordPostMortemRtv = DebugOption.DISABLED
        )
}
