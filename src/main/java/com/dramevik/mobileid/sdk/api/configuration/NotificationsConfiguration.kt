package com.dramevik.mobileid.sdk.api.configuration

import java.net.URL

/**
 * Configuration of the Notifications service
 * @property baseUrl the URL of the Notifications service
 * @property apiKey the API key of the Notifications service
 */
data class NotificationsConfiguration(val baseUrl: URL, val apiKey: String)
