/*
 * Defines the generic error dialogs, each subtype filling in an ErrorDialogType's title, message,
 * buttons, icon and optional error code through constructor arguments. Three subtypes are
 * singleton objects whose message is a string resource id. Default is a class because its message
 * is formatted when it is constructed, from ResourcesProvider and Settings.
 */
package com.dramevik.mobileid.ui.errors

import com.dramevik.mid.sdk.R
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider

/**
 * Defaults give a close navigation icon, the standard error icon, the default title colour, no
 * secondary button and no error code, so subtypes pass only what differs. message is Any because
 * it holds either a resource id or an already formatted String.
 */
sealed class GenericErrorDialogType(
        override val title: Int,
        override val message: Any,
        override val primaryButton: ErrorButton,
        override val titleColor: ErrorDialogTitleColor = ErrorDialogTitleColor.DEFAULT,
        override val secondaryButton: ErrorButton? = null,
        override val icon: Int = R.drawable.ic_error,
        override val errorCode: Int? = null,
        override val navigationIcon: Int? = R.drawable.ic_close
) : ErrorDialogType {

    object GenericRetry : GenericErrorDialogType(
            title = com.dortavan.eid.R.string.mid_wl_generic_error_title,
            message = com.dortavan.eid.R.string.mid_wl_generic_error_message,
            primaryButton = ErrorButton(
                    com.dortavan.eid.R.string.mid_wl_try_again, ErrorAction.TRY_AGAIN))

    /**
     * The app name from settings is substituted into the message once, here, so a later name
     * change needs a new instance.
     */
    class Default(resourcesProvider: ResourcesProvider, settings: Settings) : GenericErrorDialogType(
            title = com.dortavan.eid.R.string.mid_wl_default_error_header,
            message = resourcesProvider.getString(com.dortavan.eid.R.string.mid_wl_default_error_message, settings.appName),
            primaryButton = ErrorButton(
                    com.dortavan.eid.R.string.mid_wl_okay, ErrorAction.CLOSE))

    /**
     * The only subtype with a get-support action, and it uses its own icon.
     */
    object GenericFinal : GenericErrorDialogType(
            title = com.dortavan.eid.R.string.mid_wl_generic_final_error_title,
            message = com.dortavan.eid.R.string.mid_wl_generic_final_error_message,
            primaryButton = ErrorButton(
                    com.dortavan.eid.R.string.mid_wl_get_support, ErrorAction.GET_SUPPORT),
            secondaryButton = ErrorButton(
                    com.dortavan.eid.R.string.mid_wl_close, ErrorAction.CLOSE),
            icon = R.drawable.ic_sad_guy)

    /**
     * The only subtype that sets an error code, and its cancel button declines rather than closes.
     */
    object NoConnection : GenericErrorDialogType(
            title = com.dortavan.eid.R.string.mid_wl_no_connection_error_title,
            message = com.dortavan.eid.R.string.mid_wl_no_connection_error_message,
            primaryButton = ErrorButton(
                    com.dortavan.eid.R.string.mid_wl_try_again, ErrorAction.TRY_AGAIN),
            secondaryButton = ErrorButton(com.dortavan.eid.R.string.mid_wl_cancel, ErrorAction.DECLINE),
            errorCode = 1001)
}
