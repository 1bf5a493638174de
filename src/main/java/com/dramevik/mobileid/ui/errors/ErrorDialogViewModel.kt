/*
 * Resolves an ErrorDialogType into ready-to-display strings, drawables and visibility flags once,
 * in init, through ResourcesProvider. The optional parts (secondary button, error code and
 * navigation icon) keep their empty, hidden or null defaults when the type leaves them null. On a
 * click, GET_SUPPORT opens the help link. Every other action navigates back with this dialog's tag
 * and the chosen action as the result, so the caller can tell which dialog answered and how.
 */
package com.dramevik.mobileid.ui.errors

import android.graphics.drawable.Drawable

import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dortavan.eid.R

class ErrorDialogViewModel(
    private val tag: String,
    private val type: ErrorDialogType,
    private val resourcesProvider: ResourcesProvider,
    private val settings: Settings
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log by LoggerFactory()

    val title: String
    val message: String
    val icon: Drawable?
    val primaryButtonLabel: String
    var toolbar: String
    var secondaryButtonLabel = ""
    var secondaryButtonVisibility = false
    var errorCodeVisibility = false
    var errorCodeLabel = ""
    val titleColor: Int
    var navigationIcon: Drawable? = null

    init {
        log.d("prepareView: type: $type")
        title = resourcesProvider.getString(type.title)
        // An Int is looked up as a string resource and a String is used as is. Anything else makes
        // construction throw.
        message = when (type.message) {
            is Int -> resourcesProvider.getString(type.message as Int)
            is String -> type.message as String
            else -> throw Exception("ErrorDialogViewModel: type.message is of the wrong type. Accepted only (Int) resource or (String) text.")
        }
        icon = resourcesProvider.getDrawable(type.icon)
        primaryButtonLabel = resourcesProvider.getString(type.primaryButton.label)
        toolbar = resourcesProvider.getString(type.toolbar)
        type.secondaryButton?.apply {
            secondaryButtonLabel = resourcesProvider.getString(this.label)
            secondaryButtonVisibility = true
        }
        type.errorCode?.apply {
            // The error code is the single format argument of mid_wl_error_top_bar; for example,
            // code 42 is inserted into that template.
            errorCodeLabel = resourcesProvider.getString(R.string.mid_wl_error_top_bar, this)
            errorCodeVisibility = true
        }
        titleColor = resourcesProvider.getColor(type.titleColor.value)
        type.navigationIcon?.let {navigationIconId ->
            navigationIcon = resourcesProvider.getDrawable(navigationIconId)
        }
        // This runs after the toolbar assignment above, so for code 1001 it replaces the type's
        // toolbar text. If it ran earlier, that assignment would overwrite it.
        if (type.errorCode == 1001){
            toolbar = resourcesProvider.getString(R.string.mid_wl_default_error_warning)
        }
    }

    fun onPrimaryButtonClick() {
        log.d("onPrimaryButtonClick: type: $type")
        navigate(type.primaryButton.action)
    }

    /**
     * Does nothing when the type defines no secondary button.
     */
    fun onSecondaryButtonClick() {
        log.d("onSecondaryButtonClick: type: $type")
        type.secondaryButton?.let {
            navigate(it.action)
        }
    }

    /**
     * Always returns CLOSE as the result, whatever actions the type's buttons carry.
     */
    fun onCloseButtonClick() {
        log.d("onCloseButtonClick: type: $type")
        navigate(ErrorAction.CLOSE)
    }

    private fun navigate(action: ErrorAction) {
        // Only GET_SUPPORT stays on screen and opens a link; every other action, including CLOSE,
        // goes back with the tag and action as the result.
        when (action) {
            ErrorAction.GET_SUPPORT -> navigateToUrl(settings.info.webLinkHelp)
            else -> navigate(NavigationCommand.BackWithResult(tag, action))
        }
    }

}
