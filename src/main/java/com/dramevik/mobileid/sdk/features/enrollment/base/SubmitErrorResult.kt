/*
 * Carries the errors from a failed submission; both submitters here return it when a response has
 * no body.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal class SubmitErrorResult(val errors: List<EnrollmentError>) : EnrollmentBase()
