package com.dramevik.mobileid.sdk.api.configuration

/**
 * Model containing information about application.
 *
 * @property contact information about contact for user.
 * @property url pointing to specific static resources in web version
 * @property accessibilityEnhancementsEnabled toggles accessibility enhancements (default true). When enabled user does not have to vertify PIN on daily usage.
 *
 */
data class AppInfo(
    val contact: Contact,
    val url: Urls,
    val accessibilityEnhancementsEnabled: Boolean = true
)
