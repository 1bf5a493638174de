/*
 * Describes each error the inbox request flow can show: which toolbar title, icon, header, header
 * colour, message and buttons the error screen uses. Every case passes resource IDs into the
 * shared constructor, so a screen can read the fields without branching on the subtype. The class
 * is Serializable so a case can travel as the "type" navigation argument stored by
 * InboxErrorFragmentArgs.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dortavan.eid.R
import java.io.Serializable

sealed class InboxErrorType(
    @StringRes val toolbar: Int,
    @DrawableRes val icon: Int,
    @StringRes val header: Int,
    @ColorRes val headerColor: Int,
    @StringRes val message: Int,
    val primaryButton: ErrorButton,
    val secondaryButton: ErrorButton?,
    val hasCloseButton: Boolean
) : Serializable {
    /**
     * Offers a retry first and declining the request second, with no close button; same button
     * pair as InvalidPin but its own title and header.
     */
    object OnePinAttemptRemaining :
        InboxErrorType(
            toolbar = R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_title,
            icon = com.dramevik.mid.sdk.R.drawable.ic_error,
            header = R.string.mid_wl_unlock_pin_face_error_pin_one_attempt_remaining_header,
            headerColor = R.color.accent_error,
            message = R.string.mid_wl_inbox_one_attempt_remaining_message,
            primaryButton = ErrorButton(R.string.mid_wl_try_again, ErrorAction.TRY_AGAIN),
            secondaryButton = ErrorButton(R.string.mid_wl_inbox_decline_request, ErrorAction.DECLINE),
            hasCloseButton = false
        )

    object InvalidPin : InboxErrorType(
        toolbar = R.string.mid_wl_inbox_pin_invalid,
        icon = com.dramevik.mid.sdk.R.drawable.ic_error,
        header = R.string.mid_wl_inbox_pin_invalid_header,
        headerColor = R.color.accent_error,
        message = R.string.mid_wl_inbox_pin_invalid_message,
        primaryButton = ErrorButton(R.string.mid_wl_try_again, ErrorAction.TRY_AGAIN),
        secondaryButton = ErrorButton(R.string.mid_wl_inbox_decline_request, ErrorAction.DECLINE),
        hasCloseButton = false
    )

    /**
     * Unlike the other cases, the only button declines the request, there is no retry, a close
     * button is shown and the header is grey rather than the error accent; being a class with
     * lockoutTime, each lockout is a separate instance rather than a shared object.
     */
    class PinLocked(val lockoutTime: Long) : InboxErrorType(
        toolbar = R.string.mid_wl_inbox_pin_locked,
        icon = com.dramevik.mid.sdk.R.drawable.ic_sad_guy,
        header = R.string.mid_wl_unlock_pin_face_error_pin_locked_face_available_header,
        headerColor = R.color.gray_dark,
        message = R.string.mid_wl_inbox_enter_your_pin_in,
        primaryButton = ErrorButton(R.string.mid_wl_inbox_decline_request, ErrorAction.DECLINE),
        secondaryButton = null,
        hasCloseButton = true
    )
}
