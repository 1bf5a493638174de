/*
 * Unchecked exception with a fixed message and no cause.
 */
package com.dramevik.mobileid.enrollment.base.registration

class MultipleEnrollmentForActivationCodeNotAllowedException : RuntimeException("Enrollment of multiple credentials for this activation code is not allowed")
