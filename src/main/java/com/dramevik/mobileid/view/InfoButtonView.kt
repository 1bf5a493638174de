/*
 * Adds chainable helpers to a button for setting its label, hiding it, attaching a click action
 * and setting a left icon.
 */
package com.dramevik.mobileid.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.dramevik.mobileid.common.ui.R

class InfoButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun text(text: String): InfoButtonView = apply {
        // Empty text changes nothing, so the button keeps its earlier label and visibility.
        if (text.isNotEmpty()) {
            this.text = text
            visibility = VISIBLE
        }
    }

    fun hide() {
        visibility = GONE
    }

    fun click(onClick: () -> Unit) {
        setOnClickListener { onClick() }
    }

    /**
     * Requires the view's context to be an Activity; the cast runs on each click.
     */
    fun setBackEvent() {
        click {
            (context as Activity).onBackPressed()
        }
    }

    fun withIcon(leftIcon: Int = R.drawable.ic_play): InfoButtonView = apply {
        setCompoundDrawablesWithIntrinsicBounds(leftIcon, 0, 0, 0)
    }
}
