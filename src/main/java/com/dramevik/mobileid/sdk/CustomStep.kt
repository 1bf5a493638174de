package com.dramevik.mobileid.sdk

/**
 * Represents the components needed in order to handle a custom step in the enrolment flow.
 */
interface CustomStep {
    /**
     * Key of step
     */
    val key: String
    /**
     * Gives the step a Navigator to move the enrollment flow on.
     */
    fun onStep(navigator: Navigator)
    /**
     * Priority of step
     */
    val priority: Int
        get() = 1
}
