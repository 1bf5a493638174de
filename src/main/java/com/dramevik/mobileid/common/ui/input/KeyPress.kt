package com.dramevik.mobileid.common.ui.input

import android.view.KeyEvent
import android.widget.EditText

/**
 * Runs [action] on each key press (key down) and lets the key event go on as usual.
 */
fun EditText.onKeyPress(action: () -> Unit) {
    setOnKeyListener { _, _, event ->
        if (event.action == KeyEvent.ACTION_DOWN) action()
        false
    }
}
