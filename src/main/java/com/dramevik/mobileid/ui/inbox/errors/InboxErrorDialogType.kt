/*
 * Describes the error dialogs shown by the inbox as a sealed set of ErrorDialogType values. The
 * base constructor supplies defaults for each dialog: a generic error toolbar, an okay button that
 * closes the dialog, no secondary button, the SDK error icon, no error code, the default title
 * colour and a close navigation icon. Each subtype passes only the title, the message and the
 * fields it changes. Icons come from the SDK's R class, while the strings come from the app's R
 * class.
 */
package com.dramevik.mobileid.ui.inbox.errors

import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dramevik.mobileid.ui.errors.ErrorDialogTitleColor
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R

sealed class InboxErrorDialogType(
    override val title: Int,
    override val message: Int,
    override val toolbar: Int = R.string.mid_wl_error,
    override val primaryButton: ErrorButton = ErrorButton(R.string.mid_wl_okay, ErrorAction.CLOSE),
    override val secondaryButton: ErrorButton? = null,
    override val icon: Int = com.dramevik.mid.sdk.R.drawable.ic_error,
    override val errorCode: Int? = null,
    override val titleColor: ErrorDialogTitleColor = ErrorDialogTitleColor.DEFAULT,
    override val navigationIcon: Int? = com.dramevik.mid.sdk.R.drawable.ic_close,
) : ErrorDialogType {

    /**
     * Fetch is a class rather than an object because each instance carries its own optional error
     * code.
     */
    class Fetch(errorCode: Int? = null) : InboxErrorDialogType(
        R.string.mid_wl_inbox_error_title,
        R.string.mid_wl_inbox_error_message,
        errorCode = errorCode
    )

    /**
     * This object replaces the close button with try again and adds a decline button.
     */
    object Accept : InboxErrorDialogType(
        R.string.mid_wl_inbox_error_accept_failure_face_title,
        R.string.mid_inbox_error_accept_message,
        primaryButton = ErrorButton(R.string.mid_wl_try_again, ErrorAction.TRY_AGAIN),
        secondaryButton = ErrorButton(R.string.mid_wl_inbox_decline_request, ErrorAction.DECLINE)
    )

    /**
     * The toolbar repeats the title string, the title turns red and the navigation icon is
     * removed.
     */
    object ExpiredRequest : InboxErrorDialogType(
        R.string.mid_wl_inbox_status_expired,
        R.string.mid_wl_inbox_error_expired_message,
        toolbar = R.string.mid_wl_inbox_status_expired,
        titleColor = ErrorDialogTitleColor.RED,
        navigationIcon = null
    )

    object DeclinedRequest : InboxErrorDialogType(
        R.string.mid_wl_inbox_error_declined_header,
        R.string.mid_wl_inbox_error_declined_message,
        toolbar = R.string.mid_wl_inbox_error_declined_header,
        titleColor = ErrorDialogTitleColor.RED,
        navigationIcon = null
    )

    /**
     * This object matches DeclinedRequest except for its message string.
     */
    object DeclinedAuthentication : InboxErrorDialogType(
        R.string.mid_wl_inbox_error_declined_header,
        R.string.mid_wl_inbox_error_declined_message_auth,
        toolbar = R.string.mid_wl_inbox_error_declined_header,
        titleColor = ErrorDialogTitleColor.RED,
        navigationIcon = null
    )
}
