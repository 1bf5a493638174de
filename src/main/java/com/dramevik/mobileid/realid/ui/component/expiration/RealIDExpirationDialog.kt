/*
 * Builds an alert that cannot be dismissed and whose single positive button runs the supplied
 * action; callers still create and show it from this builder.
 */
package com.dramevik.mobileid.realid.ui.component.expiration

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dramevik.mobileid.realid.R

class RealIDExpirationDialog(context: Context, action: () -> Unit) : AlertDialog.Builder(context) {
    init {
        setTitle(context.resources.getString(R.string.mid_wl_real_id_expiration_dialog_title))
        setMessage(context.resources.getString(R.string.mid_wl_real_id_expiration_dialog_subtitle))
        setPositiveButton(
            context.resources.getString(R.string.mid_wl_real_id_expiration_dialog_button)
        ) { _, _ -> action() }
        // Back presses and outside taps cannot close it, so only the button ends the dialog.
        setCancelable(false)
    }
}
