package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Base type for enrollment results; it holds no state.
 */
sealed class EnrollmentBase() {
    /**
     * The int is ignored.
     */
    constructor(i: Int) : this()
}
