/*
 * Alert dialog builder preset with a title, a message and one OK button that runs the given
 * callback when pressed.
 */
package com.dramevik.mobileid.tutorial

import android.app.Activity
import androidx.appcompat.app.AlertDialog

internal class TipsDialogBuilder(
    activity: Activity,
    title: String,
    message: String,
    callback: () -> Unit
) : AlertDialog.Builder(activity) {
    init {
        setTitle(title)
        setMessage(message)
        setPositiveButton(R.string.mid_wl_tutorial_okay) { _, _ -> callback() }
    }
}
