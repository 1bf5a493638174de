/*
 * Makes a layout resource the action bar's only content, replacing all other display options.
 */
package com.dramevik.mobileid.ui

import androidx.appcompat.app.ActionBar

fun ActionBar.showCustom(id: Int) {
    setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
    setDisplayShowCustomEnabled(true)
    setCustomView(id)
}
