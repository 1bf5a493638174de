/*
 * Closed set of dialog kinds that DialogsCenter's checks pass to DialogsRenderer.showDialog, which
 * maps each object to one UI action.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog

import java.io.Serializable

sealed class DialogType : Serializable {
    object ShowWelcomeDialog : DialogType()
    object ShowForSecondEnrollmentWelcomeDialog : DialogType()
    object ShowNotificationSettingsDialog : DialogType()
    object ShowAppRatingDialog : DialogType()
    object ShowConnectivityDialog : DialogType()
}
