/*
 * Builds one indefinite snackbar that warns about a network disconnect. It is anchored to the
 * given view, has white text and action text on an error-colored background, and carries a dismiss
 * action. show() displays that same prebuilt instance, so repeated calls reuse it.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.connectivity

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.dortavan.eid.R

class ConnectivityErrorSnackBar(anchor: View) {
    private val snackBar: Snackbar = Snackbar
        .make(anchor, R.string.mid_wl_network_disconnect_warning, Snackbar.LENGTH_INDEFINITE)
        .setAnchorView(anchor)
        .setDismissAction()
        .applyErrorViewProperty(anchor.context)

    fun show() {
        snackBar.show()
    }

    /**
     * Both extensions wrap their changes in apply and return the same Snackbar, which lets them
     * chain in the property initializer.
     */
    private fun Snackbar.setDismissAction() = apply {
        setAction(R.string.mid_wl_dismiss) { dismiss() }
    }

    private fun Snackbar.applyErrorViewProperty(context: Context) = apply {
        setTextColor(Color.WHITE)
        setActionTextColor(Color.WHITE)
        setBackgroundTint(ContextCompat.getColor(context, R.color.accent_error))
    }
}
