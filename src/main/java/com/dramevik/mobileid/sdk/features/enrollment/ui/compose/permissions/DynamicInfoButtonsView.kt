/*
 * Inflates a layout that holds a buttons container and appends InfoButtonView buttons to it on
 * demand. Each addActionView call builds a full-width themed button with a top margin and wires
 * its click to the given lambda. The first button added gets the primary style and every later one
 * gets the secondary style, so call order decides which action looks main.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * A dynamic view that displays multiple buttons information
 */
class DynamicInfoButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.dynamic_view_info_buttons, this)
    }

    fun addActionView(text: String, action: () -> Unit) {
        // The container is looked up again on every call; it comes from the layout inflated in
        // init.
        val container: LinearLayout = findViewById(R.id.buttonsContainer)
        // Only the first button added is styled as the primary action
        val isMain = container.childCount == 0
        container.addView(getButton(text, isMain, action))
    }

    private fun getButton(
        text: String,
        isMainActionView: Boolean = true,
        action: () -> Unit,
    ): InfoButtonView {
        // The style is applied by wrapping the context in a theme, because a button built in code
        // has no XML style attribute.
        return InfoButtonView(ContextThemeWrapper(context, getStyle(isMainActionView)))
            .apply {
                text(text)
                click { action() }
                val lp: LayoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                )
                // getDimension returns pixels as a float, and toInt truncates them, so 16.7
                // becomes 16.
                lp.topMargin =
                    this@DynamicInfoButtonsView.resources.getDimension(R.dimen.mid_sdk_activity_vertical_margin).toInt()
                layoutParams = lp
            }
    }

    @StyleRes
    private fun getStyle(isMainActionView: Boolean): Int {
        return when (isMainActionView) {
            true -> R.style.MID_SDK_Button_Primary
            false -> R.style.MID_SDK_Button_Secondary
        }
    }

}
