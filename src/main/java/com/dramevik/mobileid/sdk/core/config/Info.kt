/*
 * Read-only app metadata: application id, app and SDK versions, support contacts, a default base
 * URL, an accessibility flag and web links for help, FAQ and legal pages.
 */
package com.dramevik.mobileid.sdk.core.config

import com.dramevik.mobileid.sdk.core.system.versioning.Version

import java.net.URI

/**
 * This class represents information about the application.
 * [appName] human readable name of the application,
 * [appVersion] the version of the application and
 * [sdkVersion] the version of the SDK
 */
interface Info {
    val applicationId: String
    val appName: String
    val appVersion: Version
    val sdkVersion: Version
    val helpPhone: String
    val emailAddress: String
    val defaultBaseUrl: URI
    val accessibilityEnhancementsEnabled: Boolean
    /**
     * The web links are plain strings, unlike defaultBaseUrl, which is typed as a URI.
     */
    val webLinkHelp: String
    val webLinkFaq: String
    val webLinkAccessibilityDisclosure: String
    val webLinkTermsOfUse: String
    val webLinkAbout: String
    val webLinkPrivacyPolicy: String
}
