package com.dramevik.mid.iso18013.ui

import com.dramevik.mobileid.privacy.policy.domain.PrivacyConsentChecker
import com.dramevik.mobileid.privacy.settings.PrivacySettings
import com.dramevik.mobileid.ui.main.more.menu.MoreMenu
import org.koin.dsl.module

/**
 * What IsoSuccessInfoActivity injects: the consent rule, the stored privacy settings and the more menu.
 */
val isoSuccessInfoModule = module {
    single { PrivacyConsentChecker() }
    single { PrivacySettings(get()) }
    single { MoreMenu(get()) }
}
