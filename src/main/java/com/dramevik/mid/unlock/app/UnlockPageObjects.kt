/*
 * Builds the ordered list of unlock pages. PIN is always first, and face is added only when the
 * FaceUnlockEnabled settings plugin is present.
 */
package com.dramevik.mid.unlock.app

import com.dramevik.mobileid.common.configuration.SettingsPluginObject
import com.dramevik.mobileid.common.configuration.SettingsPluginsObjects
import com.dramevik.mobileid.common.sdk.ResourcesProvider

class UnlockPageObjects(
    private val resourcesProvider: ResourcesProvider,
    private val appName: String,
    settingsPluginsObjects: SettingsPluginsObjects
) {
    /**
     * Read once at construction, so each later getPages call reuses this value.
     */
    private val faceUnlockEnabled = settingsPluginsObjects
        .hasSettingsPlugin(SettingsPluginObject.FaceUnlockEnabled)

    fun getPages(): List<Page> = buildList {
        add(Page.PinUnlock(resourcesProvider, appName = appName))

        if (faceUnlockEnabled) {
            add(Page.FaceUnlock(resourcesProvider, appName = appName))
        }
    }.toList()
}
