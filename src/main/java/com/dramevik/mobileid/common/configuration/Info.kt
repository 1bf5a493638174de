/*
 * Exposes fixed application metadata: its identifier, a default base URI, web link strings, a
 * contact email and phone number, the app name, and the app and SDK versions.
 */
package com.dramevik.mobileid.common.configuration

import com.dramevik.mobileid.common.configuration.model.Version
import java.net.URI

interface Info {
    val applicationId: String

    val defaultBaseUrl: URI

    val webLinkFaq: String

    val webLinkHelp: String

    val webLinkLearnMore: String

    val webLinkTermsOfUse: String

    val webLinkPrivacyPolicy: String

    val webLinkAbout: String

    val webLinkAamvaGuidelines: String

    val webLinkAccessibilityDisclosure: String

    val emailAddress: String

    val appName: String

    val appVersion: Version

    val sdkVersion: Version

    val helpPhone: String
}
