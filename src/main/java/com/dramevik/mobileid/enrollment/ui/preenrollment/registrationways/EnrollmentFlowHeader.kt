/*
 * Pairs a header string resource with an app name resource, and is Serializable because
 * EnrollmentFlow stores it.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways

import androidx.annotation.StringRes
import java.io.Serializable

class EnrollmentFlowHeader(
    @StringRes val header: Int,
    @StringRes val appName: Int,
) : Serializable
