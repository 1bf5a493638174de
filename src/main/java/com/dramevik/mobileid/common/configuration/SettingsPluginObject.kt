/*
 * Lists settings plugins as singletons whose name strings SettingsPluginsObjects matches against
 * configuration.
 */
package com.dramevik.mobileid.common.configuration

import com.google.gson.annotations.SerializedName

sealed class SettingsPluginObject(@field:SerializedName("name") val name: String) {
    object FaceUnlockEnabled : SettingsPluginObject("FaceUnlockEnabled")
    object SingleCredentialMode : SettingsPluginObject("SingleCredentialMode")
}
