package com.dramevik.mobileid.sdk.api.configuration

/**
 * Model to hold details about how user can contact with specific issuer.
 *  * @property phone number where user can contact with Application
 *  * @property email where user can contact with Application.
 * @see [AppInfo]
 */
data class Contact(val phone: String, val email: String)
