/*
 * Thrown when an activation token's business process has no enrollment configuration.
 */
package com.dramevik.mobileid.enrollment.registration

class EnrollmentConfigurationNotMatchedForActivationToken(businessProcess: String) : RuntimeException(
    "There is no enrollment configuration for business process \"$businessProcess\" related with activation token."
)
