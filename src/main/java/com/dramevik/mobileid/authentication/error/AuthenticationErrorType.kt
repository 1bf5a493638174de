/*
 * Describes each authentication error screen as string and drawable resource IDs plus the actions
 * bound to its buttons. Two sealed families fix the layout. Error uses the error icon with a
 * try-again primary button and a decline secondary button. Info uses another image and a single
 * decline button. The four concrete objects supply only their title, header and message texts. The
 * type is Serializable, so it can travel as an Intent extra.
 */
package com.dramevik.mobileid.authentication.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mid.unlock.R
import java.io.Serializable

/**
 * Base class of all authentication errors.
 */
sealed class AuthenticationErrorType(
    @StringRes val title: Int,
    @StringRes val header: Int,
    @StringRes val message: Int,
    @DrawableRes val image: Int,
    @StringRes val primaryButtonLabel: Int,
    @StringRes val secondaryButtonLabel: Int? = null,
    val primaryButtonAction: ButtonAction? = null,
    val secondaryButtonAction: ButtonAction? = null
) : Serializable {

    /**
     * Every Error subtype gets two buttons: TRY_AGAIN as primary and DECLINE_REQUEST as secondary.
     */
    sealed class Error(title: Int, header: Int, message: Int) :
        AuthenticationErrorType(
            title = title,
            header = header,
            message = message,
            image = R.drawable.ic_error,
            primaryButtonLabel = R.string.mid_wl_authentication_error_try_again_button,
            secondaryButtonLabel = R.string.mid_wl_authentication_error_decline_request_button,
            primaryButtonAction = ButtonAction.TRY_AGAIN,
            secondaryButtonAction = ButtonAction.DECLINE_REQUEST
        )

    /**
     * Every Info subtype gets only a primary DECLINE_REQUEST button, with no retry.
     */
    sealed class Info(title: Int, header: Int, message: Int) :
        AuthenticationErrorType(
            title = title,
            header = header,
            message = message,
            image = R.drawable.ic_sad_guy,
            primaryButtonLabel = R.string.mid_wl_authentication_error_decline_request_button,
            primaryButtonAction = ButtonAction.DECLINE_REQUEST
        )

    /**
     * The locked cases are Info, so they offer no try-again, unlike the mismatch cases below.
     */
    object PinLocked : Info(
        title = R.string.mid_wl_authentication_error_pin_locked_title,
        header = R.string.mid_wl_authentication_error_pin_locked_header,
        message = R.string.mid_wl_authentication_error_pin_locked_message
    )

    object FaceLocked : Info(
        title = R.string.mid_wl_authentication_error_face_locked_title,
        header = R.string.mid_wl_authentication_error_face_locked_header,
        message = R.string.mid_wl_authentication_error_face_locked_message
    )

    /**
     * PIN and face mismatches are Error, so they offer both retry and decline.
     */
    object PinDidntMatch : Error(
        title = R.string.mid_wl_authentication_error_pin_title,
        header = R.string.mid_wl_authentication_error_pin_header,
        message = R.string.mid_wl_authentication_error_pin_message
    )

    object FaceNotRecognized : Error(
        title = R.string.mid_wl_authentication_error_face_title,
        header = R.string.mid_wl_authentication_error_face_header,
        message = R.string.mid_wl_authentication_error_face_message
    )

    /**
     * Defines possible behaviours on button actions in different states
     */
    enum class ButtonAction(val code: Int) {
        // The codes are distinct from each other and from the fixed failure code used by the view
        // model.
        TRY_AGAIN(-3),
        DECLINE_REQUEST(-4)
    }
}
