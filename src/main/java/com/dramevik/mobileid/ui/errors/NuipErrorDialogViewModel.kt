package com.dramevik.mobileid.ui.errors

import android.graphics.drawable.Drawable

import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

/**
 * View model of the NUIP enrollment error dialog (dialog_error): the values of a NuipErrorDialogType
 * resolved once, at construction, plus its intents text and its error code given as text, shown
 * only when not empty.
 */
class NuipErrorDialogViewModel(
    private val tag: String,
    private val type: NuipErrorDialogType,
    resourcesProvider: ResourcesProvider,
    private val settings: Settings
) : ViewModel(), Navigator by DefaultNavigator() {

    val title: String = resourcesProvider.getString(type.title)
    val message: String = when (val message = type.message) {
        is Int -> resourcesProvider.getString(message)
        is String -> message
        else -> throw Exception("NuipErrorDialogViewModel: type.message is of the wrong type. Accepted only (Int) resource or (String) text.")
    }
    val icon: Drawable? = resourcesProvider.getDrawable(type.icon)
    val primaryButtonLabel: String = resourcesProvider.getString(type.primaryButton.label)
    val toolbar: String = resourcesProvider.getString(type.toolbar)
    val secondaryButtonLabel: String = type.secondaryButton?.let { resourcesProvider.getString(it.label) } ?: ""
    val secondaryButtonVisibility: Boolean = type.secondaryButton != null
    val titleColor: Int = resourcesProvider.getColor(type.titleColor.value)
    val navigationIcon: Drawable? = type.navigationIcon?.let { resourcesProvider.getDrawable(it) }
    val intents: String = type.intents
    val errorCodeString: String = type.errorCodeString
    val errorCodeVisibility: Boolean = type.errorCodeString.isNotEmpty()

    fun onPrimaryButtonClick() = navigate(type.primaryButton.action)

    fun onSecondaryButtonClick() {
        type.secondaryButton?.let { navigate(it.action) }
    }

    fun onCloseButtonClick() = navigate(ErrorAction.CLOSE)

    private fun navigate(action: ErrorAction) {
        when (action) {
            ErrorAction.GET_SUPPORT -> navigateToUrl(settings.info.webLinkHelp)
            else -> navigate(NavigationCommand.BackWithResult(tag, action))
        }
    }
}
