/*
 * Shows a Material snackbar on the given view, anchored to anchorView, with an optional background
 * colour and a dismiss action whose text colour the caller must supply.
 */
package com.dramevik.mobileid.ui.main

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.dortavan.eid.R

class SnackBar(private val view: View, private val anchorView: View) {
    fun show(
        message: String,
        action: (() -> Unit)? = null,
        backgroundColor: Int? = null,
        textActionColor: Int,
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_INDEFINITE
    ) {
        Snackbar.make(view, message, duration).also { snackbar ->
            backgroundColor?.let { color -> snackbar.withColor(color) }
            snackbar
                .setAction(R.string.mid_wl_dismiss) {
                    action?.invoke()
                    snackbar.dismiss()
                }.setActionTextColor(textActionColor)
                .setAnchorView(anchorView)
        }.show()
    }
}
