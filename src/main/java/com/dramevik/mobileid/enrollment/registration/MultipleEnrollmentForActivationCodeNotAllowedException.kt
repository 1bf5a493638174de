/*
 * Unchecked exception with a fixed message that refuses a second credential enrollment under one
 * activation code.
 */
package com.dramevik.mobileid.enrollment.registration

class MultipleEnrollmentForActivationCodeNotAllowedException : RuntimeException("Enrollment of multiple credentials for this activation code is not allowed")
