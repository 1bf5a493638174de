/*
 * Holds the privacy contexts that Gson reads from the JSON key privacyContexts.
 */
package com.dramevik.mobileid.ui.main.credentials.details.configuration

import com.google.gson.annotations.SerializedName

data class PrivacyConfig(
    @SerializedName("privacyContexts")
    val privacyContexts: List<PrivacyContext>,
)
