/*
 * Collects success and failure image resources and tint colors, with colors defaulting to the
 * ResultSettings hex constants, and builds a ResultSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

import android.graphics.Color
import com.dramevik.biometricsdkuiextensions.R

class JoinThePointsResultSettingsBuilder internal constructor() {

    var successImageResId: Int = R.drawable.ic_target_joined
    var successImageSolidColor: Int = Color.parseColor(ResultSettings.SUCCESS_IMAGE_DEFAULT_SOLID_COLOR)
    var failureImageResId: Int = R.drawable.ic_challenge_failed
    var failureImageSolidColor: Int = Color.parseColor(ResultSettings.FAILURE_IMAGE_DEFAULT_SOLID_COLOR)
    /**
     * There is no duration property here, so every result built carries UNUSED, which is -1.
     */
    fun build(): ResultSettings = ResultSettings(
            successImageResourceId = successImageResId,
            successImageSolidColor = successImageSolidColor,
            failureImageResourceId = failureImageResId,
            failureImageSolidColor = failureImageSolidColor,
            resultDurationInMillis = UNUSED
    )

}
