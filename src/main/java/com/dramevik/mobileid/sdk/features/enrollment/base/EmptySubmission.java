/*
 * A Submission implementation with no members of its own, carrying no data.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.enrollment.base.registration.submit.Submission;

public final class EmptySubmission implements Submission {
}
