/*
 * Inflates a two-button layout into this constraint layout and exposes its buttons as primary and
 * secondary.
 */
package com.dramevik.mobileid.enrollment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mobileid.sdk.features.enrollment.R

class InfoHorizontalButtonsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_info_horizontal_buttons_sdk, this)
    }

    /**
     * Property initializers run after the init block above, so the inflated children already exist
     * when these lookups run.
     */
    val primary: InfoButtonView = findViewById(R.id.primary_button_sdk)
    val secondary: InfoButtonView = findViewById(R.id.secondary_button_sdk)
}
