/*
 * Provides ready-made error dialog descriptions, each fixing its title, message and buttons while
 * inheriting the constructor defaults. Most are singletons holding resource ids; only Default is a
 * class, because its message must be formatted with the app name when built. Every subtype keeps
 * the close navigation icon, so the error fragment treats all of them as cancellable.
 */
package com.dramevik.mid.error.errortype

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.core.error.R as ErrorR

sealed class GenericErrorDialogType(
    override val title: Int,
    override val message: Any,
    override val primaryButton: ErrorButton,
    override val titleColor: ErrorDialogTitleColor = ErrorDialogTitleColor.DEFAULT,
    override val secondaryButton: ErrorButton? = null,
    override val icon: Int = R.drawable.ic_error,
    override val errorCode: Int? = null,
    override val navigationIcon: Int? = R.drawable.ic_close,
) : ErrorDialogType {
    /**
     * The message is a string formatted once at construction, unlike the other types, whose
     * message is a resource id.
     */
    class Default(
        resourcesProvider: ResourcesProvider,
        settings: Settings,
    ) : GenericErrorDialogType(
        title = ErrorR.string.mid_wl_default_error_title,
        message = resourcesProvider.getString(ErrorR.string.mid_wl_default_error_message, settings.appName),
        primaryButton = ErrorButton(ErrorR.string.mid_wl_okay, ErrorAction.Close),
    )

    object NoConnection : GenericErrorDialogType(
        title = ErrorR.string.mid_wl_no_connection_error_title,
        message = ErrorR.string.mid_wl_no_connection_error_message,
        primaryButton = ErrorButton(ErrorR.string.mid_wl_try_again, ErrorAction.TryAgain),
    )

    object GenericRetry : GenericErrorDialogType(
        title = ErrorR.string.mid_wl_generic_error_title,
        message = ErrorR.string.mid_wl_generic_error_message,
        primaryButton = ErrorButton(ErrorR.string.mid_wl_try_again, ErrorAction.TryAgain),
    )

    /**
     * A final failure offers support first and closing second, with its own icon.
     */
    object GenericFinal : GenericErrorDialogType(
        title = ErrorR.string.mid_wl_generic_final_error_title,
        message = ErrorR.string.mid_wl_generic_final_error_message,
        primaryButton = ErrorButton(ErrorR.string.mid_wl_get_support, ErrorAction.GetSupport),
        secondaryButton = ErrorButton(R.string.mid_wl_close, ErrorAction.Close),
        icon = ErrorR.drawable.ic_sad_guy,
    )
}
