/*
 * Extension helpers for screens. One replaces the action bar title with a styled TextView, one
 * marks the window secure, and two set the soft keyboard state for the window.
 */
package com.dramevik.mobileid.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Builds a centred TextView and installs it as the action bar's custom view. When hadMenu is set,
 * the text is padded with 4*spacingItems spaces: after the title if spacingRight is set, otherwise
 * before it. For example, spacingItems 2 gives 8 spaces, which moves the centred text away from
 * the padded side.
 */
fun Fragment.updateActionBarTitle(view: View,
                                  title: String,
                                  spacingRight: Boolean = false,
                                  textColor: Int = Color.WHITE,
                                  textSize: Float = 20f,
                                  fontFamily: String = "sans-serif-medium",
                                  hadMenu: Boolean = false,
                                  spacingItems: Int = 1,
                                  showActionBar: Boolean = false,
                                  homeAsUpIndicator: Int? = null,
                                  updateActivity: Boolean = false,
                                  displayOptions: Int = 0,
                                  uppercase: Boolean = false) {
    // Nothing happens if the fragment is not in an AppCompatActivity or that activity has no
    // support action bar.
    val activity = this.activity as? AppCompatActivity
    val actionBar: ActionBar? = activity?.supportActionBar
    if (actionBar != null) {
        // update header
        val layout = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                                            ActionBar.LayoutParams.WRAP_CONTENT)

        // The built-in title is hidden so that only the custom TextView shows the title.
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayShowCustomEnabled(true)
        val margin = " ".repeat(if (hadMenu) 4*spacingItems else 0)
        // Kotlin's uppercase() is locale-independent.
        val title = if (uppercase) title.uppercase() else title
        val viewHeader = TextView(view.context).apply {
            text = if (spacingRight) "$title$margin" else "$margin$title"
            gravity = Gravity.CENTER

            layoutParams = layout
            setTextColor(textColor)
            // The size is read as scaled pixels (sp).
            setTextSize(textSize)
            typeface = Typeface.create(fontFamily, Typeface.BOLD)
        }

        actionBar.setCustomView(viewHeader)
        if (showActionBar) actionBar.show()
        // With updateActivity set and the default displayOptions of 0, the display options stay
        // unchanged.
        homeAsUpIndicator?.let { actionBar.setHomeAsUpIndicator(it) }
        // Turns the given display option bits on, leaving the others as they are.
        if (updateActivity) actionBar.setDisplayOptions(displayOptions, displayOptions)
    }
}

/**
 * FLAG_SECURE blocks screenshots and showing the window on non-secure displays. If the fragment is
 * detached, nothing happens. Any exception is printed, not rethrown.
 */
fun Fragment.disableScreenCapture() {
    try {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    } catch (ne: Exception) {
        ne.printStackTrace()
    }
}

fun Activity.showSoftKeyboard() {
    // Asks for the keyboard to be shown whenever this window gets input focus.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
}

fun Activity.hideSoftKeyboard() {
    // Asks for the keyboard to stay hidden whenever this window gets input focus.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}
