/*
 * Marker type with no members, implemented by payloads such as CustomSubmission.
 */
package com.dramevik.mobileid.enrollment.registration.submit

interface Submission
