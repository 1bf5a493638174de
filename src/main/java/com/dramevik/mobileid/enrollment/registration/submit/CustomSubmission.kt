/*
 * Holds a request path and a body of any type as a Submission; neither value is checked here.
 */
package com.dramevik.mobileid.enrollment.registration.submit

internal class CustomSubmission(val path: String, val body: Any) : Submission
