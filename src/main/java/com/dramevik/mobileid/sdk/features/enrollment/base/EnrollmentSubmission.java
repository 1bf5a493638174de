/*
 * Submission implementation with no fields or methods of its own.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.enrollment.base.registration.submit.Submission;

public final class EnrollmentSubmission implements Submission {
}
