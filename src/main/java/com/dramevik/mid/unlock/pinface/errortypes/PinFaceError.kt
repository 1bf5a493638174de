/*
 * Defines an error that builds its own PinFaceErrorViewState from resources and settings. When
 * callers omit remainingTimeInMinutes, it is 0.
 */
package com.dramevik.mid.unlock.pinface.errortypes

import com.dramevik.mid.unlock.pinface.PinFaceErrorViewState
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider

internal interface PinFaceError {
    fun getErrorState(resourcesProvider: ResourcesProvider,
                      settings: Settings, remainingTimeInMinutes: Int = 0): PinFaceErrorViewState
}
