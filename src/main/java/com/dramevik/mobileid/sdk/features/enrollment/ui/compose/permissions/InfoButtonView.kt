/*
 * Extends AppCompatButton with small helpers that set the text, the click handler and a left icon,
 * or hide the button.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * An embeddable widget that is a button and be used for displaying and description and action.
 */
class InfoButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun text(text: String): InfoButtonView {
        // Empty text leaves both the current text and the visibility unchanged, so a hidden button
        // stays hidden; non-empty text also makes it visible.
        if (text.isNotEmpty()) {
            super.setText(text)
            super.setVisibility(VISIBLE)
        }
        return this
    }

    fun hide() {
        visibility = GONE
    }

    /**
     * Replaces any earlier click listener on this button.
     */
    fun click(onClick: () -> Unit) = setOnClickListener { onClick() }

    /**
     * Sets the drawable on the left side only and clears the other three sides; the play icon is
     * the default.
     */
    fun withIcon(@DrawableRes leftIcon: Int = R.drawable.ic_play) = apply {
        setCompoundDrawablesWithIntrinsicBounds(leftIcon, 0, 0, 0)
    }

}
