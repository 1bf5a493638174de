/*
 * Describes an action bar button by its visibility, icon resource and click handler. MenuButton
 * always uses the common menu drawable, while HomeButton takes its icon from the caller.
 */
package com.dramevik.mobileid.ui

import com.dramevik.mobileid.common.ui.R

sealed class ActionBarButton(
    val isVisible: Boolean,
    val icon: Int,
    val onClick: () -> Unit
) {
    class MenuButton(menuButtonVisibility: Boolean, menuButtonOnClick: () -> Unit) :
        ActionBarButton(menuButtonVisibility, R.drawable.ic_menu, menuButtonOnClick)

    class HomeButton(homeButtonVisibility: Boolean, homeButtonIcon: Int, homeButtonOnClick: () -> Unit) :
        ActionBarButton(homeButtonVisibility, homeButtonIcon, homeButtonOnClick)
}
