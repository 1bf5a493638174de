/*
 * Defines the fixed enrollment menu entries. Each entry pairs a title string resource with a key
 * name that is matched against configured plugin keys, and the layout and text color take the same
 * defaults for every entry.
 */
package com.dramevik.mobileid.ui.enrollment

import com.dramevik.mobileid.common.configuration.model.MainMenuPlugins
import com.dortavan.eid.R

sealed class EnrollmentMenuObject(
        var title: Int,
        var name: String,
        val itemLayout: Int = R.layout.enrollment_menu_item,
        var colorResId: Int = android.R.color.black
) {
    object PrivacyPolicy : EnrollmentMenuObject(R.string.mid_wl_privacy_policy, MainMenuPlugins.PRIVACY.name)
    object Terms : EnrollmentMenuObject(R.string.mid_wl_action_tac, MainMenuPlugins.TERMS.name)
}
