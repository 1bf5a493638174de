/*
 * Unchecked exception for an unexpected UI step, carrying a message supplied by the caller.
 */
package com.dramevik.mobileid.enrollment.registration

class UnexpectedUiStepException(message: String) : RuntimeException(message)
