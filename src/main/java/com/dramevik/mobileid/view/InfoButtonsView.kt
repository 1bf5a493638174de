/*
 * Inflates a layout holding two info buttons into this constraint layout and keeps references to
 * them as primary and secondary.
 */
package com.dramevik.mobileid.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mobileid.common.ui.R

class InfoButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Maps each button role to the view id that is looked up after inflation.
     */
    enum class Type(val id: Int) {
        PRIMARY_BUTTON(R.id.primary_button),
        SECONDARY_BUTTON(R.id.secondary_button)
    }

    val primary: InfoButtonView
    val secondary: InfoButtonView

    init {
        inflate(context, R.layout.view_info_buttons, this)
        primary = findViewById(Type.PRIMARY_BUTTON.id)
        secondary = findViewById(Type.SECONDARY_BUTTON.id)
    }
}
