/*
 * Builds the Koin parameters for the tutorial controller: the activity itself and the tutorial
 * mode read from the activity's intent.
 */
package com.dramevik.mobileid.enrollment.registration.ui.facecapture.tutorial

import enrollment.FaceCaptureTutorialMode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ActivityParametersProvider(
    private val activity: FaceCaptureTutorialActivity
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        // A missing mode extra, or one of another type, falls back to LOCAL.
        return parametersOf(
            activity,
            activity.intent.getSerializableExtra("FaceCaptureTutorialMode") as? FaceCaptureTutorialMode
                ?: FaceCaptureTutorialMode.LOCAL
        )
    }
}
