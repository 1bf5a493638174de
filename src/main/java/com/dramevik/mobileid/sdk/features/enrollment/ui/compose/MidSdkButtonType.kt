/*
 * Defines two button styles as color resource IDs for enabled and disabled states; callers pick
 * Primary or Secondary and read the pair for the current state.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * The values are resource IDs, not colors, so they must be resolved (for example via
 * colorResource) before drawing.
 */
sealed interface MidSdkButtonType {
    val backgroundColor: Int
    val disabledBackgroundColor: Int

    val contentColor: Int
    val disabledContentColor: Int

    object Primary : MidSdkButtonType {
        override val backgroundColor = R.color.mid_sdk_secondary_medium
        override val disabledBackgroundColor = R.color.mid_sdk_gray_light

        override val contentColor = R.color.mid_sdk_background
        override val disabledContentColor = R.color.mid_sdk_gray_medium_dark
    }

    object Secondary : MidSdkButtonType {
        override val backgroundColor = R.color.mid_sdk_background
        /**
         * Disabled background equals the enabled one, so only the content color distinguishes a
         * disabled Secondary button.
         */
        override val disabledBackgroundColor = R.color.mid_sdk_background

        override val contentColor = R.color.mid_sdk_secondary_medium
        override val disabledContentColor = R.color.mid_sdk_gray_light
    }
}
