/*
 * Unchecked exception that carries only the message the caller passes in, with no cause.
 */
package com.dramevik.mobileid.enrollment.base.registration

class UnexpectedUiStepException(message: String) : RuntimeException(message)
