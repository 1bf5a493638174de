package com.dramevik.mobileid.sdk.api.configuration

import java.net.URL

/**
 * Configuration for updating the wallet.
 * @property overriddenUrl The URL of the wallet package. If left null, the URL from the
 * configuration file will be used.
 * @property timeToLiveInMinutes sets how long can SDK store content, after wallet package download
 * **/
public data class WalletDownloadConfiguration(
    val overriddenUrl: URL? = null,
    val timeToLiveInMinutes: Int = 1440,
)
