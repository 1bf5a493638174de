package com.dramevik.mid.sdk

import com.dramevik.mobileid.sdk.CustomStep

/**
 * CustomStepsProvider supplies the set of [CustomStep]s to be used.
 */
interface CustomStepsProvider {
    /**
     * A set, so the same step cannot be supplied twice.
     */
    val customSteps: Set<CustomStep>
}
