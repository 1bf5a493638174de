/*
 * Describes the share-id error dialogs. Each object sets its title and message and inherits the
 * rest: an error toolbar, a red title, an error icon and one Okay button that closes the dialog.
 * The two validity-expired objects use the same text and differ only in the retry action on their
 * button. So whatever handles the button, not the text, decides between UpdateMso and
 * RotateAuthKey.
 */
package com.dramevik.mobileid.shareid.errors

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mid.error.errortype.ErrorAction
import com.dramevik.mid.error.errortype.ErrorButton
import com.dramevik.mid.error.errortype.ErrorDialogTitleColor
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.core.error.R

/**
 * The secondary button, error code and navigation icon default to null, and none of the objects
 * below change them.
 */
sealed class ShareIdErrorDialogType(
    @StringRes override val title: Int,
    @StringRes override val message: Int,
    @StringRes override val toolbar: Int = R.string.mid_wl_error,
    override val primaryButton: ErrorButton = ErrorButton(R.string.mid_wl_okay, ErrorAction.Close),
    override val secondaryButton: ErrorButton? = null,
    @DrawableRes override val icon: Int = com.dramevik.mobileid.R.drawable.ic_error,
    override val errorCode: Int? = null,
    override val titleColor: ErrorDialogTitleColor = ErrorDialogTitleColor.RED,
    @DrawableRes override val navigationIcon: Int? = null
) : ErrorDialogType {

    /**
     * The Try again button carries UpdateMso instead of the default Close.
     */
    object Mso : ShareIdErrorDialogType(
        title = com.dramevik.mobileid.R.string.mid_wl_share_id_digital_validity_expired_error_title,
        message = com.dramevik.mobileid.R.string.mid_wl_share_id_digital_validity_expired_error_message,
        primaryButton = ErrorButton(com.dramevik.mobileid.R.string.mid_wl_try_again, ShareIdErrorAction.UpdateMso)
    )

    /**
     * Uses the same text as Mso, but its retry button carries RotateAuthKey.
     */
    object AuthKey : ShareIdErrorDialogType(
        title = com.dramevik.mobileid.R.string.mid_wl_share_id_digital_validity_expired_error_title,
        message = com.dramevik.mobileid.R.string.mid_wl_share_id_digital_validity_expired_error_message,
        primaryButton = ErrorButton(com.dramevik.mobileid.R.string.mid_wl_try_again, ShareIdErrorAction.RotateAuthKey)
    )

    /**
     * Reuses the declined title as the toolbar text instead of the generic error toolbar, and
     * keeps the default Okay button.
     */
    object Declined : ShareIdErrorDialogType(
        title = com.dramevik.mobileid.R.string.mid_wl_share_id_declined_title,
        message = com.dramevik.mobileid.R.string.mid_wl_share_id_declined_message,
        toolbar = com.dramevik.mobileid.R.string.mid_wl_share_id_declined_title
    )

    /**
     * Fallback dialog that keeps every default except its own title and message.
     */
    object Generic : ShareIdErrorDialogType(
        title = com.dramevik.mobileid.R.string.mid_wl_share_id_error_title,
        message = com.dramevik.mobileid.R.string.mid_wl_share_id_error_message
    )
}
