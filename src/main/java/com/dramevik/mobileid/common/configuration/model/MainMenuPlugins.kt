package com.dramevik.mobileid.common.configuration.model

sealed class MainMenuPlugins(val name: String) {
    object UNENROLL : MainMenuPlugins("MainMenuPluginUnenroll")
    object SETTINGS : MainMenuPlugins("MainMenuPluginSettings")
    object REMOTE_REPLACE : MainMenuPlugins("MainMenuPluginRemoteReplace")
    object REMOTE_RENEWAL : MainMenuPlugins("MainMenuPluginRemoteRenewal")
    object BIOMETRIC : MainMenuPlugins("MainMenuPluginBiometric")
    object LOCAL_BIOMETRIC : MainMenuPlugins("MainMenuPluginLocalBiometric")
    object GSESETTINGS : MainMenuPlugins("MainMenuPluginGSESettings")
    object TYCSETTINGS : MainMenuPlugins("MainMenuPluginTyCSettings")
    object PIN_UPDATE : MainMenuPlugins("MainMenuPluginPinUpdate")
    object LOCK : MainMenuPlugins("MainMenuPluginLock")
    object HELP : MainMenuPlugins("MainMenuPluginHelp")
    object TERMS : MainMenuPlugins("MainMenuPluginTermsOfUse")
    object PRIVACY : MainMenuPlugins("MainMenuPluginPrivacyPolicy")
    object ACCESSIBILITY_DISCLOSURE : MainMenuPlugins("MainMenuPluginAccessibilityDisclosure")
    object FAQ : MainMenuPlugins("MainMenuPluginFAQ")
    object ENROLLMENT : MainMenuPlugins("MainMenuPluginEnrollment")
    object CANCEL_ENROLLMENT : MainMenuPlugins("MainMenuPluginCancelEnrollment")
    object FEEDBACK : MainMenuPlugins("MainMenuPluginFeedback")
    object LEARN_MORE : MainMenuPlugins("MainMenuPluginLearnMore")
    object ABOUT : MainMenuPlugins("MainMenuPluginAbout")
}
