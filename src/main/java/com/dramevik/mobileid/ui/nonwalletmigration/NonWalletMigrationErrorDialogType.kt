/*
 * Defines the error dialogs for the non-wallet migration flow as ErrorDialogType variants, each
 * fixing its title, title colour, message, buttons, icon, error code and navigation icon. The two
 * singleton objects pass string resource IDs as the message. The two classes instead build a
 * formatted message string when constructed, using a ResourcesProvider and the app name from
 * Settings, which is why message is typed Any. All four variants set navigationIcon to null,
 * overriding the close-icon default.
 */
package com.dramevik.mobileid.ui.nonwalletmigration

import com.dortavan.eid.R
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dramevik.mobileid.ui.errors.ErrorDialogTitleColor
import com.dramevik.mobileid.ui.errors.ErrorDialogType

sealed class NonWalletMigrationErrorDialogType(
    override val title: Int,
    override val titleColor: ErrorDialogTitleColor,
    override val message: Any,
    override val primaryButton: ErrorButton,
    override val secondaryButton: ErrorButton? = null,
    override val icon: Int,
    override val errorCode: Int? = null,
    override val navigationIcon: Int? = com.dramevik.mid.sdk.R.drawable.ic_close
) : ErrorDialogType {
    /**
     * Error codes attached to dialogs. IncorrectLegacyPin carries none, while the repeated-failure
     * variant uses the legacy PIN code.
     */
    companion object {
        const val INCORRECT_LEGACY_PIN_ENTERED_ERROR_CODE = 80140
        const val MIGRATION_ERROR_CODE = 76001
    }

    /**
     * Terminal legacy-PIN variant with no retry button. The primary button goes to support and the
     * secondary triggers ErrorAction.OTHER, under the default title colour.
     */
    object ThreeTimesIncorrectLegacyPin : NonWalletMigrationErrorDialogType(
        title = R.string.mid_wl_migration_error_incorrect_legacy_pin_header,
        titleColor = ErrorDialogTitleColor.DEFAULT,
        message = R.string.mid_wl_migration_error_3rd_time_incorrect_legacy_pin_message,
        primaryButton = ErrorButton(
            R.string.mid_wl_get_support,
            ErrorAction.GET_SUPPORT
        ),
        secondaryButton = ErrorButton(
            R.string.mid_wl_migration_error_secondary_button_label,
            ErrorAction.OTHER
        ),
        icon = com.dramevik.mid.sdk.R.drawable.ic_sad_guy,
        errorCode = INCORRECT_LEGACY_PIN_ENTERED_ERROR_CODE,
        navigationIcon = null
    )

    /**
     * Recoverable PIN failure, with a red title, a single TRY_AGAIN button and no error code.
     */
    object IncorrectLegacyPin : NonWalletMigrationErrorDialogType(
        title = R.string.mid_wl_migration_error_incorrect_legacy_pin_header,
        titleColor = ErrorDialogTitleColor.RED,
        message = R.string.mid_wl_migration_error_incorrect_legacy_pin_message,
        primaryButton = ErrorButton(
            R.string.mid_wl_try_again,
            ErrorAction.TRY_AGAIN
        ),
        icon = com.dramevik.mid.sdk.R.drawable.ic_error,
        secondaryButton = null,
        errorCode = null,
        navigationIcon = null
    )

    /**
     * The message is resolved once, when the instance is built, so showing a different app name
     * requires a new instance.
     */
    class MigrationError(resourcesProvider: ResourcesProvider, settings: Settings) : NonWalletMigrationErrorDialogType(
        title = R.string.mid_wl_migration_error_header,
        titleColor = ErrorDialogTitleColor.DEFAULT,
        message = resourcesProvider.getString(R.string.mid_wl_migration_error_message, settings.appName),
        primaryButton = ErrorButton(
            R.string.mid_wl_get_support,
            ErrorAction.GET_SUPPORT
        ),
        secondaryButton = ErrorButton(
            R.string.mid_wl_migration_error_secondary_button_label,
            ErrorAction.OTHER
        ),
        icon = com.dramevik.mid.sdk.R.drawable.ic_sad_guy,
        errorCode = MIGRATION_ERROR_CODE,
        navigationIcon = null
    )

    /**
     * Same header, icon and code as MigrationError, but with the retry message and TRY_AGAIN as
     * the secondary button instead of OTHER.
     */
    class MigrationErrorRetry(resourcesProvider: ResourcesProvider, settings: Settings) : NonWalletMigrationErrorDialogType(
        title = R.string.mid_wl_migration_error_header,
        titleColor = ErrorDialogTitleColor.DEFAULT,
        message = resourcesProvider.getString(R.string.mid_wl_migration_error_message_retry, settings.appName),
        primaryButton = ErrorButton(
            R.string.mid_wl_get_support,
            ErrorAction.GET_SUPPORT
        ),
        secondaryButton = ErrorButton(
            R.string.mid_wl_try_again,
            ErrorAction.TRY_AGAIN
        ),
        icon = com.dramevik.mid.sdk.R.drawable.ic_sad_guy,
        errorCode = MIGRATION_ERROR_CODE,
        navigationIcon = null
    )
}
