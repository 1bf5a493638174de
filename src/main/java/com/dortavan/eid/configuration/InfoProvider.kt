package com.dortavan.eid.configuration

import android.content.Context
import com.dramevik.mobileid.common.configuration.Info
import com.dramevik.mobileid.common.configuration.model.Version
import com.dortavan.eid.BuildConfig
import com.dortavan.eid.R
import java.net.URI

/**
 * The app's static details and web links, read from the build and from string resources.
 */
class InfoProvider(private val context: Context) : Info {

    override val applicationId: String = BuildConfig.APPLICATION_ID

    override val defaultBaseUrl: URI get() = URI.create(context.getString(R.string.base_url))

    override val webLinkFaq: String get() = context.getString(R.string.mid_wl_faq_weblink)

    override val webLinkHelp: String get() = context.getString(R.string.mid_wl_help_weblink)

    override val webLinkLearnMore: String get() = context.getString(R.string.mid_wl_learn_more_weblink)

    override val webLinkTermsOfUse: String get() = context.getString(R.string.mid_wl_terms_of_use_weblink)

    override val webLinkPrivacyPolicy: String get() = context.getString(R.string.mid_wl_privacy_policy_weblink)

    override val webLinkAbout: String get() = context.getString(R.string.mid_wl_about_weblink)

    override val webLinkAamvaGuidelines: String get() = context.getString(R.string.mid_wl_aamva_guidelines_weblink)

    override val webLinkAccessibilityDisclosure: String get() =
        context.getString(R.string.mid_wl_accessibility_disclosure_weblink)

    override val emailAddress: String get() = context.getString(R.string.mid_wl_email_address)

    override val appName: String get() = context.getString(R.string.app_name)

    override val appVersion: Version = Version.parse(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)

    override val sdkVersion: Version = Version.parse(context.getString(R.string.mid_sdk_version))

    override val helpPhone: String get() = context.getString(R.string.mid_wl_help_phone)
}
