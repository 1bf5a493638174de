package com.dramevik.mobileid.sdk.features.enrollment.base

sealed class SubmissionResult() {
    /**
     * The int is ignored, and the no-arg constructor is used.
     */
    constructor(i: Int) : this()
}
