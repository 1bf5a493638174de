/*
 * An enrollment UI step that carries an expected data string and passes null to its
 * UiEnrollmentStep base.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep

class ExpectedDataStep(val expectedData: String) :
    UiEnrollmentStep(null)
