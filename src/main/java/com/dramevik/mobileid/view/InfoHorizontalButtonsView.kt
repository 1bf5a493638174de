/*
 * Inflates the horizontal two-button layout into this constraint layout and exposes its buttons as
 * primary and secondary.
 */
package com.dramevik.mobileid.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mobileid.common.ui.R

class InfoHorizontalButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val primary: InfoButtonView
    val secondary: InfoButtonView

    /**
     * Inflation must come before the lookups, since both ids exist only in the inflated layout.
     */
    init {
        inflate(context, R.layout.view_info_horizontal_buttons, this)
        primary = findViewById(R.id.primary_button)
        secondary = findViewById(R.id.secondary_button)
    }
}
