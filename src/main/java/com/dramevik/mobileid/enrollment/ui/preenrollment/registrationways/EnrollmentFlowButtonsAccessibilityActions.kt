/*
 * Holds the accessibility action resource ids for the QR code and ID buttons, and is Serializable
 * because EnrollmentFlow contains it.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways

import androidx.annotation.StringRes
import java.io.Serializable

class EnrollmentFlowButtonsAccessibilityActions(
    @StringRes val qrCode: Int,
    @StringRes val id: Int
) : Serializable
