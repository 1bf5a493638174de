package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * A step the enrollment handles by itself, with no screen: the step handler submits what the step
 * needs and moves on to the next one.
 */
abstract class InternalStep() : EnrollmentStableBase() {
    /**
     * The int is ignored.
     */
    constructor(i: Int) : this()
}
