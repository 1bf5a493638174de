/*
 * Holds a configuration's named groups of string lists, each filled by Gson from the JSON key
 * spelled the same as its property.
 */
package com.dramevik.mobileid.common.configuration.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * build through; a key absent from the JSON then keeps its empty list instead of null. Each list
 * keeps its JSON array's order.
 */
data class Plugins(
    @SerializedName("assets")
    val assets: List<String> = emptyList(),

    @SerializedName("welcomeScreens")
    val welcomeScreens: List<String> = emptyList(),

    @SerializedName("tutorialScreens")
    val tutorialScreens: List<String> = emptyList(),

    @SerializedName("mainScreenPlugins")
    val mainScreenPlugins: List<String> = emptyList(),

    @SerializedName("mainMenuPlugins")
    val mainMenuPlugins: List<String> = emptyList(),

    @SerializedName("enrollmentMethods")
    val enrollmentMethods: List<String> = emptyList(),

    @SerializedName("enrollmentPlugins")
    val enrollmentPlugins: List<String> = emptyList(),

    @SerializedName("mainScreenBarItemPlugins")
    val mainScreenBarItemPlugins: List<String> = emptyList(),

    @SerializedName("settingsPlugins")
    val settingsPlugins: List<String> = emptyList(),

    @SerializedName("paymentPlugins")
    val paymentPlugins: List<String> = emptyList(),

    @SerializedName("appFeatures")
    val appFeatures: List<String> = emptyList(),

    @SerializedName("hiddenAppViews")
    val hiddenAppViews: List<String> = emptyList()
)
