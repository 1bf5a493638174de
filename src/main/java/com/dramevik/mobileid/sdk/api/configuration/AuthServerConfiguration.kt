package com.dramevik.mobileid.sdk.api.configuration

import java.net.URL

/**
 * Configuration to setup client <-> server communication
 * @param url url to the server with authentication service
 */
data class AuthServerConfiguration(
    val url: URL
)
