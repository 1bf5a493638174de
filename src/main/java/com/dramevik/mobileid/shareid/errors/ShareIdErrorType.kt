/*
 * Describes the error dialogs for ID sharing. The sealed base class fills every ErrorDialogType
 * property with a default, and each subclass overrides only its title, its message and its error
 * code, plus the button where needed.
 */
package com.dramevik.mobileid.shareid.errors

import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dramevik.mobileid.ui.errors.ErrorDialogTitleColor
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R

/**
 * The defaults give a generic error toolbar, an Okay button that closes the dialog, no secondary
 * button, an error icon, a red title and a close navigation icon.
 */
sealed class ShareIdErrorType(
    override val title: Int,
    override val message: Int,
    override val toolbar: Int = R.string.mid_wl_error,
    override val primaryButton: ErrorButton = ErrorButton(R.string.mid_wl_okay, ErrorAction.CLOSE),
    override val secondaryButton: ErrorButton? = null,
    override val icon: Int = com.dramevik.mid.sdk.R.drawable.ic_error,
    override val errorCode: Int? = null,
    override val titleColor: ErrorDialogTitleColor = ErrorDialogTitleColor.RED,
    override val navigationIcon: Int? = com.dramevik.mid.sdk.R.drawable.ic_close
) : ErrorDialogType {

    /**
     * The error code is optional and defaults to null, and the Okay button only closes the dialog.
     */
    class Generic(errorCode: Int? = null) : ShareIdErrorType(
        title = R.string.mid_wl_share_id_error_title,
        message = R.string.mid_wl_share_id_error_message,
        errorCode = errorCode
    )

    /**
     * The error code is required, and the default close button is replaced with a try-again button
     * that uses the TRY_AGAIN action.
     */
    class Mso(errorCode: Int) : ShareIdErrorType(
        title = R.string.mid_wl_share_id_mso_error_title,
        message = R.string.mid_wl_share_id_mso_error_message,
        primaryButton = ErrorButton(R.string.mid_wl_try_again, ErrorAction.TRY_AGAIN),
        errorCode = errorCode
    )
}
