/*
 * Inflates a layout with two InfoButtonViews and exposes them as primary and secondary. The
 * lookups run in init, so both buttons are ready once the view is constructed, and their ids must
 * exist in that layout.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

class InfoHorizontalButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val primary: InfoButtonView
    val secondary: InfoButtonView

    init {
        inflate(context, R.layout.view_info_horizontal_buttons_sdk, this)
        primary = findViewById(R.id.primary_button_sdk)
        secondary = findViewById(R.id.secondary_button_sdk)
    }

}
