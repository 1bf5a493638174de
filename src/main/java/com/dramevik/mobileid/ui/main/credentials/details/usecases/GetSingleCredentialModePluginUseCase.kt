/*
 * Reports whether single-credential mode is enabled, by checking whether the SingleCredentialMode
 * settings plugin is present.
 */
package com.dramevik.mobileid.ui.main.credentials.details.usecases

import com.dramevik.mobileid.common.configuration.SettingsPluginObject
import com.dramevik.mobileid.common.configuration.SettingsPluginsObjects

internal class GetSingleCredentialModePluginUseCase(
    private val settingsPluginsObjects: SettingsPluginsObjects
) {
    operator fun invoke(): Boolean = settingsPluginsObjects.hasSettingsPlugin(
        SettingsPluginObject.SingleCredentialMode
    )
}
