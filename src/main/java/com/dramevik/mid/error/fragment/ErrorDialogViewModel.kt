/*
 * Handles the error dialog's three buttons by turning each one into an ErrorAction. That action
 * then either opens the help web link or goes back with the action as the result, keyed by the
 * dialog's tag.
 */
package com.dramevik.mid.error.fragment

import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.errortype.ErrorAction
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

class ErrorDialogViewModel(
    private val tag: String,
    private val type: ErrorDialogType,
    private val settings: Settings
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()

    fun onPrimaryButtonClick() {
        log.d("onPrimaryButtonClick: type: $type")
        navigate(type.primaryButton.action)
    }

    fun onSecondaryButtonClick() {
        log.d("onSecondaryButtonClick: type: $type")
        // Does nothing when the dialog type has no secondary button.
        type.secondaryButton?.let { navigate(it.action) }
    }

    fun onCloseButtonClick() {
        log.d("onCloseButtonClick: type: $type")
        navigate(ErrorAction.Close)
    }

    /**
     * GetSupport is the only action that opens a URL instead of going back; every other action,
     * Close included, returns a result tagged so the caller can tell which dialog answered.
     */
    private fun navigate(action: ErrorAction) {
        if (action == ErrorAction.GetSupport) {
            navigateToUrl(settings.info.webLinkHelp)
        } else {
            navigate(NavigationCommand.BackWithResult(tag = tag, result = action))
        }
    }
}
