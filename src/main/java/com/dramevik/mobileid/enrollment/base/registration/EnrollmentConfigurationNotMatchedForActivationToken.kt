/*
 * Unchecked exception whose message quotes the business process that has no matching enrollment
 * configuration.
 */
package com.dramevik.mobileid.enrollment.base.registration

class EnrollmentConfigurationNotMatchedForActivationToken(businessProcess: String) : RuntimeException("There is no enrollment configuration for business process \"$businessProcess\" related with activation token.")
