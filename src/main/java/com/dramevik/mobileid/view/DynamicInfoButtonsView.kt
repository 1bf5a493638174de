/*
 * Builds a stack of action buttons at runtime by inflating a layout into itself and appending
 * InfoButtonView instances to its buttonsContainer child in call order. Each button gets its
 * primary or secondary style through a themed context, full width, a top margin and a click
 * action. The first button added through addActionView is primary, and all later buttons are
 * secondary.
 */
package com.dramevik.mobileid.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import com.dramevik.mobileid.common.utils.changeAccessibilityActionAnnouncement
import com.dramevik.mobileid.commonui.R

class DynamicInfoButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.dynamic_view_info_buttons, this)
    }

    // Only the first button added to the container is styled as the main action
    fun addActionView(text: String, action: () -> Unit) {
        val container = findViewById<LinearLayout>(R.id.buttonsContainer)!!
        // The flag is true only while the container is empty. For example, three calls give one
        // primary and two secondary buttons, and a secondary button added first makes the next
        // action button secondary too.
        container.addView(getButton(text, !(container.childCount > 0), action))
    }

    fun addSecondaryActionView(text: String, accessibilityAction: String, action: () -> Unit) {
        val container = findViewById<LinearLayout>(R.id.buttonsContainer)!!
        val button = getButton(text, false, action)
        // The custom accessibility action label is applied before the button is attached, and only
        // secondary buttons get one.
        button.changeAccessibilityActionAnnouncement(accessibilityAction)
        container.addView(button)
    }

    private fun getButton(
        text: String,
        isMainActionView: Boolean = true,
        action: () -> Unit
    ): InfoButtonView {
        // The style resource is laid over the context as a theme, so the button reads its
        // attributes from it at construction.
        val button = InfoButtonView(ContextThemeWrapper(context, getStyle(isMainActionView)))
        // An empty text leaves the button's label and visibility as they were.
        button.text(text)
        button.click { action() }
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // getDimension returns pixels as a float, which is truncated to an int here.
        layoutParams.topMargin = resources.getDimension(R.dimen.activity_vertical_margin).toInt()
        button.layoutParams = layoutParams
        return button
    }

    @StyleRes
    private fun getStyle(isMainActionView: Boolean): Int {
        return if (isMainActionView) {
            R.style.MID_Button_Primary
        } else {
            R.style.MID_Button_Secondary
        }
    }
}
