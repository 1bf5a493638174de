package com.dramevik.mobileid.walletconfiguration.models

import com.google.gson.annotations.SerializedName

/**
 * Where a credential's privacy contexts configuration is fetched from.
 */
public class PrivacyContexts(
    @SerializedName("url")
    public val url: String?,
)
