/*
 * Defines two button color schemes, Primary and Secondary. Each gives Android color resource ids
 * for the background and content colors in the enabled and disabled states.
 */
package com.dramevik.mobileid.ui.compose.components.midbutton

import com.dramevik.mobileid.common.ui.R

interface MidButtonType {
    val backgroundColor: Int
    val disabledBackgroundColor: Int
    val contentColor: Int
    val disabledContentColor: Int

    object Primary : MidButtonType {
        override val backgroundColor = R.color.secondary_medium
        override val disabledBackgroundColor = R.color.gray_light
        override val contentColor  = R.color.background
        override val disabledContentColor = R.color.gray_medium_dark
    }

    object Secondary : MidButtonType {
        override val backgroundColor = R.color.background
        /**
         * Secondary keeps the same background when disabled, so only its content color marks the
         * disabled state.
         */
        override val disabledBackgroundColor = R.color.background
        override val contentColor = R.color.secondary_medium
        override val disabledContentColor = R.color.gray_light
    }
}
