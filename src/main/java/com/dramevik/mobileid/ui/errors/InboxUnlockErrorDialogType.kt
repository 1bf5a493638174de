/*
 * Defines the inbox unlock error dialogs, which share a red title, a try-again primary button and
 * a cancel button that closes.
 */
package com.dramevik.mobileid.ui.errors

import com.dortavan.eid.R

/**
 * Unlike the generic dialogs, message is always a resource id and the secondary button is never
 * null.
 */
sealed class InboxUnlockErrorDialogType(
        override val title: Int,
        override val message: Int,
        override val primaryButton: ErrorButton = ErrorButton(R.string.mid_wl_try_again, ErrorAction.TRY_AGAIN),
        override val secondaryButton: ErrorButton = ErrorButton(R.string.mid_wl_cancel, ErrorAction.CLOSE),
        override val icon: Int = com.dramevik.mid.sdk.R.drawable.ic_error,
        override val errorCode: Int? = null,
        override val titleColor: ErrorDialogTitleColor = ErrorDialogTitleColor.RED,
        override val navigationIcon: Int? = com.dramevik.mid.sdk.R.drawable.ic_close
) : ErrorDialogType {

    /**
     * Reports a failed face check, using every default except title and message.
     */
    object Face : InboxUnlockErrorDialogType(
            title = R.string.mid_wl_inbox_error_accept_failure_face_title,
            message = R.string.mid_wl_inbox_error_accept_failure_message)
}
