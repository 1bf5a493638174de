package com.dramevik.mobileid.ui.inbox.item

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dortavan.eid.R

class InboxRemoveItemDialog constructor(
    context: Context,
    onPositiveButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit
) : AlertDialog.Builder(context) {

    init {
        super.setTitle(context.getString(R.string.mid_wl_inbox_remove_dialog_title))
        super.setMessage(context.getString(R.string.mid_wl_inbox_remove_dialog_message))
        super.setPositiveButton(context.getString(R.string.mid_wl_inbox_remove_dialog_delete)) { dialog, _ ->
            onPositiveButtonClick()
            dialog.dismiss()
        }
        super.setNegativeButton(context.getString(R.string.mid_wl_inbox_remove_dialog_cancel)) { dialog, _ ->
            onCancelButtonClick()
            dialog.dismiss()
        }
    }
}
