/*
 * Unchecked exception with a fixed message for an enrollment transaction that lacks a business
 * process name.
 */
package com.dramevik.mobileid.enrollment.registration

class UnableToLoadBusinessProcessName : RuntimeException("There is no business process name specified for enrollment transaction!")
