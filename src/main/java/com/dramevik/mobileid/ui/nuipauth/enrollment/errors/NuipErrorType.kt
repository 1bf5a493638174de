/*
 * Defines the fixed set of error dialogs for this enrollment flow as a sealed hierarchy that
 * implements NuipErrorDialogType. The base constructor supplies defaults for title colour, icons,
 * optional button and code fields. As a result, each variant only sets header, message, primary
 * button, icon and code. Some variants read their message and code from Global, and the others
 * take them from the caller.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.errors

import androidx.annotation.DrawableRes
import com.dramevik.mobileid.R
import com.dramevik.mobileid.commonui.R as commonUiR
import com.dramevik.mobileid.core.error.R as coreerrorR
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dramevik.mobileid.ui.errors.ErrorDialogTitleColor
import com.dramevik.mobileid.ui.errors.NuipErrorDialogType
import com.dramevik.mobileid.ui.nuipauth.enrollment.Global

/**
 * Only title, message and primaryButton are required. Message is typed Any, so the dialog is not
 * tied to one kind of message value.
 */
sealed class NuipErrorType(
    override val title: Int,
    override val message: Any,
    override val primaryButton: ErrorButton,
    override val titleColor: ErrorDialogTitleColor = ErrorDialogTitleColor.DEFAULT,
    override val secondaryButton: ErrorButton? = null,
    override val icon: Int = R.drawable.ic_error,
    override val errorCode: Int? = null,
    @DrawableRes override val navigationIcon: Int? = commonUiR.drawable.ic_close,
    override val intents: String = "",
    override val errorCodeString: String = ""
) : NuipErrorDialogType {

    /**
     * Being an object, this is built once on first access. Global.errorMessage and
     * Global.errorCode are read at that moment, and later changes to Global never reach it.
     */
    object GenericNuipFinal : NuipErrorType(
        coreerrorR.string.mid_wl_default_error_header,
        Global.errorMessage,
        ErrorButton(coreerrorR.string.mid_wl_okay, ErrorAction.CLOSE),
        icon = R.drawable.ic_sad_guy,
        intents = "",
        errorCodeString = Global.errorCode
    )

    /**
     * Unlike GenericNuipFinal, this reads Global on every construction. The argument lands in
     * intents rather than message, and a null argument becomes the text "null" through toString().
     */
    class Generic(errorMessage: String? = "") : NuipErrorType(
        coreerrorR.string.mid_wl_default_error_header,
        Global.errorMessage,
        ErrorButton(coreerrorR.string.mid_wl_okay, ErrorAction.CLOSE),
        icon = R.drawable.ic_sad_guy,
        intents = errorMessage.toString(),
        errorCodeString = Global.errorCode
    )

    /**
     * Message and code come straight from the caller. A null for either becomes the text "null"
     * through toString().
     */
    class GenericOtp(errorMessage: String? = "", errorCode : String? = "") : NuipErrorType(
        coreerrorR.string.mid_wl_default_error_header,
        errorMessage.toString(),
        ErrorButton(coreerrorR.string.mid_wl_okay, ErrorAction.CLOSE),
        icon = R.drawable.ic_sad_guy,
        intents = "",
        errorCodeString = errorCode.toString()
    )

    /**
     * Identical to GenericOtp except that the button reports ErrorAction.DECLINE instead of CLOSE.
     */
    class GenericOtpDecline(errorMessage: String? = "", errorCode : String? = "") : NuipErrorType(
        coreerrorR.string.mid_wl_default_error_header,
        errorMessage.toString(),
        ErrorButton(coreerrorR.string.mid_wl_okay, ErrorAction.DECLINE),
        icon = R.drawable.ic_sad_guy,
        intents = "",
        errorCodeString = errorCode.toString()
    )
}
