package com.dramevik.mobileid.common.configuration.model

import com.google.gson.annotations.SerializedName

/**
 * Data class to define pre-enrollment tasks
 * @param name Name of the pre-enrollment plugin
 * @param displayName Name displayed on the UI for this plugin
 * @param mainMenuPluginItems List of plugins linked to this pre-enrollment plugin
 */
data class PreEnrollmentPlugin(
    @SerializedName("name") val name: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("mainMenuPluginItems") val mainMenuPluginItems: List<String>
)
