package com.dortavan.eid.configuration

enum class MainScreenPlugin(
    val screenPlugin: String,
    val supportLandscape: Boolean,
    val supportBanners: Boolean
) {
    DOCUMENTS(screenPlugin = "MainScreenPluginDocuments", supportLandscape = true, supportBanners = true),
    INBOX(screenPlugin = "MainScreenPluginInbox", supportLandscape = false, supportBanners = true),
    MORE(screenPlugin = "MainScreenPluginMore", supportLandscape = false, supportBanners = false),
    ANOTIFICATION(screenPlugin = "MainScreenPluginANotification", supportLandscape = false, supportBanners = false),
    ADOCUMENT(screenPlugin = "MainScreenPluginADocument", supportLandscape = false, supportBanners = false),
    QR(screenPlugin = "MainScreenPluginQR", supportLandscape = false, supportBanners = false),
}
