/*
 * Turns the enrollment methods reported as supported into card button models, in the order they
 * are reported. Both possible buttons are built eagerly at construction from the flow's string
 * resources. Each click passes its fixed method to the onClick callback.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethod
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethods
import com.dortavan.eid.R

internal class SupportedWaysButtons(
    private val resourcesProvider: ResourcesProvider,
    private val enrollmentMethods: EnrollmentMethods,
    enrollmentFlow: EnrollmentFlow,
    private val onClick: (EnrollmentMethod) -> Unit
) {

    /**
     * Resources for this button and the ID button are resolved here, even if the method later
     * turns out to be unsupported.
     */
    private val qrCodeButton = button(
        R.drawable.ic_qr_code,
        enrollmentFlow.enrollmentFlowButtons.qrCode,
        enrollmentFlow.accessibilityActions.qrCode,
        EnrollmentMethod.QrCode
    )

    private val idButton = button(
        R.drawable.ic_id_card,
        enrollmentFlow.enrollmentFlowButtons.id,
        enrollmentFlow.accessibilityActions.id,
        EnrollmentMethod.ID
    )

    suspend fun supported(): List<CardViewButtonModel> {
        // For example, [Deeplink, QrCode] yields only the QR code button. Repeated calls return
        // the same model instances.
        return enrollmentMethods.supportedMethods().mapNotNull {
            when (it) {
                // Deeplink enrollment has no button of its own
                EnrollmentMethod.Deeplink -> null
                EnrollmentMethod.QrCode -> qrCodeButton
                EnrollmentMethod.ID -> idButton
            }
        }
    }

    /**
     * The icon must resolve. A null drawable throws NullPointerException, and this happens while
     * SupportedWaysButtons is constructed, because both buttons are built in property
     * initializers.
     */
    private fun button(
        @DrawableRes icon: Int,
        @StringRes text: Int,
        @StringRes accessibilityAction: Int,
        method: EnrollmentMethod
    ) =
        CardViewButtonModel(
            resourcesProvider.getDrawable(icon)!!,
            resourcesProvider.getString(text),
            resourcesProvider.getString(accessibilityAction)
        ) { onClick.invoke(method) }
}
