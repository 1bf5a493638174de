package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * An embeddable widget that is displayed at the bottom of the screen and provides the user with information
 * about the actions that can be executed at the moment.
 */
class InfoButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val primary: InfoButtonView
    val secondary: InfoButtonView

    /**
     * Both buttons are found once from the inflated layout; the ids in Type must exist in it, or
     * the non-null fields fail at startup.
     */
    init {
        inflate(context, R.layout.common_view_info_buttons, this)
        primary = findViewById(Type.PRIMARY_BUTTON.id)
        secondary = findViewById(Type.SECONDARY_BUTTON.id)
    }

    /**
     * Type maps each role to its view id in the layout, for lookups from outside this class.
     */
    enum class Type(val id: Int) {
        PRIMARY_BUTTON(R.id.primary_info_button),
        SECONDARY_BUTTON(R.id.secondary_info_button)
    }

}
