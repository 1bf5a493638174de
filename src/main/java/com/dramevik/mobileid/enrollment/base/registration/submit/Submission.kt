package com.dramevik.mobileid.enrollment.base.registration.submit

/**
 * A marker interface for Submission root.
 */
interface Submission
