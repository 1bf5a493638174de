package com.dramevik.mobileid.enrollment.registration

import enrollment.EnrollmentStep

/**
 * Marker class for enrollment UI steps
 */
abstract class UiEnrollmentStep : EnrollmentStep()
