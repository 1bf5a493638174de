package com.dramevik.mobileid.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import com.google.android.material.textview.MaterialTextView
import com.dramevik.mobileid.common.ui.R
import com.dramevik.mobileid.common.utils.changeAccessibilityActionAnnouncement

private val DEFAULT_HOME_ICON = R.drawable.ic_close

private val DEFAULT_OPTIONS_ICON = R.drawable.ic_menu

internal fun View.setupHomeUpActionBar(button: ActionBarButton) {
    val homeButton = findViewById<ImageButton>(R.id.options_action_bar_home_as_up_btn)
    if (button.isVisible) {
        homeButton.visibility = View.VISIBLE
        homeButton.setupButton(
            drawableId = button.icon,
            onClick = button.onClick,
            additionalAction = {
                homeButton?.contentDescription = this@setupHomeUpActionBar.context.getString(R.string.mid_wl_home_as_up_btn_content_description)
            }
        )
    } else {
        homeButton.visibility = View.GONE
    }
}

internal fun View.setupOptionsActionBar(button: ActionBarButton) {
    val optionsButton = findViewById<ImageButton>(R.id.options_action_bar_btn)
    if (button.isVisible) {
        findViewById<MaterialTextView>(R.id.options_action_bar_title)?.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
        optionsButton.visibility = View.VISIBLE
        optionsButton.setupButton(
            drawableId = DEFAULT_OPTIONS_ICON,
            onClick = button.onClick,
            additionalAction = {
                optionsButton?.changeAccessibilityActionAnnouncement(
                    this@setupOptionsActionBar.context.getString(R.string.mid_wl_options_action)
                )
            }
        )
    } else {
        optionsButton.visibility = View.GONE
    }
}

fun View.setupActionBarAndFocusForAccessibility(
    onHomeAsUpButtonClick: (() -> Unit)? = null,
    onOptionsClick: (() -> Unit)? = null
) {
    findViewById<MaterialTextView>(R.id.options_action_bar_title)?.sendAccessibilityEvent(
        AccessibilityEvent.TYPE_VIEW_FOCUSED
    )
    this.setupActionBarHomeAsUpButton(homeDrawable = DEFAULT_HOME_ICON, onHomeAsUpButtonClick = onHomeAsUpButtonClick)
    this.setupActionBarOptionButton(onOptionsClick = onOptionsClick)
}

private fun View.setupActionBarHomeAsUpButton(
    @DrawableRes homeDrawable: Int,
    onHomeAsUpButtonClick: (() -> Unit)?
) {
    val homeButton = findViewById<ImageButton>(R.id.options_action_bar_home_as_up_btn)
    homeButton.setupButton(
        drawableId = homeDrawable,
        onClick = onHomeAsUpButtonClick,
        additionalAction = {
            homeButton?.contentDescription = this@setupActionBarHomeAsUpButton.context.getString(R.string.mid_wl_home_as_up_btn_content_description)
        }
    )
}

private fun View.setupActionBarOptionButton(onOptionsClick: (() -> Unit)?) {
    val optionsButton = findViewById<ImageButton>(R.id.options_action_bar_btn)
    optionsButton.setupButton(
        drawableId = DEFAULT_OPTIONS_ICON,
        onClick = onOptionsClick,
        additionalAction = {
            optionsButton?.changeAccessibilityActionAnnouncement(
                this@setupActionBarOptionButton.context.getString(R.string.mid_wl_options_action)
            )
        }
    )
}

private fun ImageButton?.setupButton(
    @DrawableRes drawableId: Int,
    onClick: (() -> Unit)?,
    additionalAction: () -> Unit
) {
    if (onClick != null) {
        this?.visibility = View.VISIBLE
        this?.setOnClickListener { onClick() }
        this?.setImageResource(drawableId)
        additionalAction()
    } else {
        this?.visibility = View.GONE
    }
}
