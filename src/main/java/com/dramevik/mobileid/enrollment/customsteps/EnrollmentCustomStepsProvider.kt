package com.dramevik.mobileid.enrollment.customsteps

import com.dramevik.mid.sdk.CustomStepsProvider
import com.dramevik.mobileid.sdk.CustomStep

internal class EnrollmentCustomStepsProvider : CustomStepsProvider {

    override val customSteps: Set<CustomStep>
        get() = setOf()
}
