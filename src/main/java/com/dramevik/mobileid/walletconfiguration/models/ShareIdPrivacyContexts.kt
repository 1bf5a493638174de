package com.dramevik.mobileid.walletconfiguration.models

import com.google.gson.annotations.SerializedName

/**
 * Where a credential's attributes-consent (Share ID) configuration is fetched from.
 */
public class ShareIdPrivacyContexts(
    @SerializedName("url")
    public val url: String?,
)
