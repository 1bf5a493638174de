/*
 * Defines the two fixed enrollment-screen variants. Each one bundles string resource ids for the
 * title, header, message, button labels and accessibility actions. Both are singleton objects of a
 * sealed class, so a when over EnrollmentFlow can cover every case. The class is Serializable so
 * that a flow can travel as a navigation extra, which means every holder it contains must be
 * Serializable too.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways

import com.dortavan.eid.R
import java.io.Serializable

sealed class EnrollmentFlow(
    val title: Int,
    val enrollmentFlowHeader: EnrollmentFlowHeader,
    val message: Int,
    val enrollmentFlowButtons: EnrollmentFlowButtons,
    val accessibilityActions: EnrollmentFlowButtonsAccessibilityActions,
) : Serializable {
    object FirstEnrollment : EnrollmentFlow(
        R.string.mid_wl_enrollment_ways_screen_header,
        EnrollmentFlowHeader(
            R.string.mid_wl_enrollment_ways_screen_title,
            com.hbb20.R.string.app_name
        ),
        R.string.mid_wl_enrollment_ways_screen_message,
        EnrollmentFlowButtons(
            R.string.mid_wl_enrollment_ways_qrcode,
            R.string.mid_wl_enrollment_ways_id
        ),
        EnrollmentFlowButtonsAccessibilityActions(
            R.string.mid_wl_enrollment_ways_qrcode_action,
            R.string.mid_wl_enrollment_ways_id_action
        )
    )

    /**
     * Uses different texts from FirstEnrollment but reuses the same accessibility action strings
     * and app name resource.
     */
    object AddCredential : EnrollmentFlow(
        R.string.mid_wl_add_credential_screen_header,
        EnrollmentFlowHeader(
            R.string.mid_wl_add_credential_ways_screen_title,
            com.hbb20.R.string.app_name
        ),
        R.string.mid_wl_add_credential_ways_screen_message,
        EnrollmentFlowButtons(
            R.string.mid_wl_add_credential_ways_qrcode,
            R.string.mid_wl_add_credential_ways_id
        ),
        EnrollmentFlowButtonsAccessibilityActions(
            R.string.mid_wl_enrollment_ways_qrcode_action,
            R.string.mid_wl_enrollment_ways_id_action
        )
    )
}
