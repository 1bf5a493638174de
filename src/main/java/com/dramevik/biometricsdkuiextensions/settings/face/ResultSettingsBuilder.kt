/*
 * Public builder for ResultSettings: callers change any var, then build copies the current values;
 * unlike the internal join-the-points builder it sets a real duration.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import android.graphics.Color
import com.dramevik.biometricsdkuiextensions.R

class ResultSettingsBuilder {

    var successImageResId: Int = R.drawable.ic_challenge_success_big

    var successImageSolidColor: Int = Color.parseColor(ResultSettings.SUCCESS_IMAGE_DEFAULT_SOLID_COLOR)

    var failureImageResId: Int = R.drawable.ic_challenge_failed_big

    var failureImageSolidColor: Int = Color.parseColor(ResultSettings.FAILURE_IMAGE_DEFAULT_SOLID_COLOR)

    /**
     * Milliseconds, default 1000; build passes it on unchanged with no range check.
     */
    var duration: Long = 1000L

    fun build(): ResultSettings = ResultSettings(
            successImageResourceId = successImageResId,
            successImageSolidColor = successImageSolidColor,
            failureImageResourceId = failureImageResId,
            failureImageSolidColor = failureImageSolidColor,
            resultDurationInMillis = duration
    )

}
