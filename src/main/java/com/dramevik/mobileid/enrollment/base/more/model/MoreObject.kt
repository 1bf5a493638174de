/*
 * Defines a fixed set of menu entries. Each singleton carries a title string resource and a color
 * resource, which defaults to BLACK. all() returns the entries in a fixed order.
 */
package com.dramevik.mobileid.enrollment.base.more.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.sdk.features.enrollment.base.R

/**
 * Both properties are var on singleton objects, so assigning one changes that entry for every
 * holder of it.
 */
sealed class MoreObject(
    @StringRes var title: Int,
    @ColorRes var colorResId: Int = BLACK
) {
    object Help : MoreObject(R.string.mid_sdk_action_help)
    object Faq : MoreObject(R.string.mid_sdk_action_faq)
    object Feedback : MoreObject(R.string.mid_sdk_action_feedback)
    object About : MoreObject(R.string.mid_sdk_action_about)
    object Terms : MoreObject(R.string.mid_sdk_action_tac)
    object PrivacyPolicy : MoreObject(R.string.mid_sdk_privacy_policy)
    object Accessibility : MoreObject(R.string.mid_sdk_action_accessibility)
    /**
     * This is the only entry that overrides the color, using RED.
     */
    object CancelEnrollment : MoreObject(R.string.mid_sdk_cancel_enrollment_title, RED)

    companion object {
        const val BLACK = android.R.color.black
        @JvmField
        val RED = R.color.mid_sdk_accent_error

        fun all(): List<MoreObject> = listOf(
            Help,
            Faq,
            Feedback,
            About,
            Terms,
            PrivacyPolicy,
            Accessibility,
            CancelEnrollment
        )
    }
}
