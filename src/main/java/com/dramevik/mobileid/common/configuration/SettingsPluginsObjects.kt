/*
 * Checks whether a settings plugin is enabled by mapping the configuration's settingsPlugins names
 * to SettingsPluginObject singletons on every call and testing membership.
 */
package com.dramevik.mobileid.common.configuration

import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider

class SettingsPluginsObjects(private val configurationProvider: ConfigurationProvider) {
    fun hasSettingsPlugin(plugin: SettingsPluginObject): Boolean {
        return settingsObjects.contains(plugin)
    }

    /**
     * Unknown names are dropped; for example ["FaceUnlockEnabled", "Other"] yields
     * [FaceUnlockEnabled], so only that plugin reports as present.
     */
    private val settingsObjects: List<SettingsPluginObject>
        get() {
            val features = configurationProvider.configuration.plugins.settingsPlugins
            return features.mapNotNull { featureName -> getSettingsObject(featureName) }
        }

    private fun getSettingsObject(objectName: String): SettingsPluginObject? {
        return when (objectName) {
            SettingsPluginObject.FaceUnlockEnabled.name -> SettingsPluginObject.FaceUnlockEnabled
            SettingsPluginObject.SingleCredentialMode.name -> SettingsPluginObject.SingleCredentialMode
            else -> null
        }
    }
}
