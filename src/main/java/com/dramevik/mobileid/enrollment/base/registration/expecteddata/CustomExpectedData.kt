package com.dramevik.mobileid.enrollment.base.registration.expecteddata

/**
 * Data that an integrator's custom step expects in the enrollment flow: the step's key and its
 * priority among the steps.
 */
class CustomExpectedData(val key: String, val priority: Int)
