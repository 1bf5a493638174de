package com.dramevik.mobileid.onlinedatasharing.errors

import com.dramevik.mid.error.errortype.ErrorAction
import com.dramevik.mid.error.errortype.ErrorButton
import com.dramevik.mid.error.errortype.ErrorDialogTitleColor
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.R

/**
 * The error dialogs of an online data sharing request. Defaults give a plain error dialog with one
 * OK button that closes; each case overrides only what differs.
 */
sealed class OnlineDataSharingErrorDialogType(
    override val title: Int,
    override val message: Any,
    override val primaryButton: ErrorButton = ErrorButton(R.string.mid_wl_okay, ErrorAction.Close),
    override val secondaryButton: ErrorButton? = null,
    override val toolbar: Int = R.string.mid_wl_error,
    override val titleColor: ErrorDialogTitleColor = ErrorDialogTitleColor.DEFAULT,
    override val icon: Int = com.dramevik.mid.sdk.R.drawable.ic_error,
    override val errorCode: Int? = null,
    override val navigationIcon: Int? = com.dramevik.mid.sdk.R.drawable.ic_close,
) : ErrorDialogType {

    object Generic : OnlineDataSharingErrorDialogType(
        R.string.mid_wl_inbox_error_title,
        R.string.mid_wl_inbox_error_message
    )

    /** Accepting failed: the user may try again or decline the request. */
    object Accept : OnlineDataSharingErrorDialogType(
        R.string.mid_wl_inbox_error_title,
        R.string.mid_wl_inbox_error_accept_failure_message,
        primaryButton = ErrorButton(R.string.mid_wl_try_again, ErrorAction.TryAgain),
        secondaryButton = ErrorButton(R.string.mid_wl_inbox_decline_request, OnlineDataSharingErrorAction.Decline)
    )

    object InvalidFace : OnlineDataSharingErrorDialogType(
        R.string.mid_wl_inbox_error_accept_failure_face_title,
        R.string.mid_wl_inbox_error_accept_message,
        primaryButton = ErrorButton(R.string.mid_wl_try_again, ErrorAction.TryAgain),
        secondaryButton = ErrorButton(R.string.mid_wl_inbox_decline_request, OnlineDataSharingErrorAction.Decline)
    )

    /** The credential's auth key has expired: trying again renews it first. */
    object AuthKey : OnlineDataSharingErrorDialogType(
        R.string.mid_wl_inbox_error_title,
        R.string.mid_wl_inbox_error_accept_failure_message,
        primaryButton = ErrorButton(R.string.mid_wl_try_again, OnlineDataSharingErrorAction.RotateAuthKey),
        secondaryButton = ErrorButton(R.string.mid_wl_close, ErrorAction.Close)
    )

    object InvalidPin : OnlineDataSharingErrorDialogType(
        R.string.mid_wl_inbox_pin_invalid_header,
        R.string.mid_wl_inbox_pin_invalid_message,
        primaryButton = ErrorButton(R.string.mid_wl_try_again, ErrorAction.TryAgain),
        secondaryButton = ErrorButton(R.string.mid_wl_close, ErrorAction.Close)
    )

    object OnePinAttemptRemaining : OnlineDataSharingErrorDialogType(
        R.string.mid_wl_inbox_pin_invalid_header,
        R.string.mid_wl_inbox_one_attempt_remaining_message,
        primaryButton = ErrorButton(R.string.mid_wl_try_again, ErrorAction.TryAgain),
        secondaryButton = ErrorButton(R.string.mid_wl_close, ErrorAction.Close)
    )

    /** The PIN is locked for lockoutTime milliseconds; the dialog counts it down. */
    class PinLocked(val lockoutTime: Long) : OnlineDataSharingErrorDialogType(
        R.string.mid_wl_authentication_error_pin_locked_header,
        R.string.mid_wl_online_data_sharing_error_accept_pin_locked_message,
        toolbar = R.string.mid_wl_authentication_error_pin_locked_title
    )

    object RequiredDocumentLocked : OnlineDataSharingErrorDialogType(
        R.string.mid_wl_only_credential_locked_title,
        R.string.mid_wl_inbox_error_missing_credential_message,
        toolbar = R.string.mid_wl_only_credential_locked_title
    )

    /** The final cases colour the title red and are left only through their OK button. */
    object Expired : OnlineDataSharingErrorDialogType(
        R.string.mid_wl_inbox_status_expired,
        R.string.mid_wl_inbox_error_expired_message,
        toolbar = R.string.mid_wl_inbox_status_expired,
        titleColor = ErrorDialogTitleColor.RED,
        navigationIcon = null
    )

    object Declined : OnlineDataSharingErrorDialogType(
        R.string.mid_wl_inbox_error_declined_header,
        R.string.mid_wl_inbox_error_declined_message,
        toolbar = R.string.mid_wl_inbox_error_declined_header,
        titleColor = ErrorDialogTitleColor.RED,
        navigationIcon = null
    )
}
