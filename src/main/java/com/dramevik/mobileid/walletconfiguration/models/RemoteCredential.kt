/*
 * Gson model of one remote credential entry: its document type, jurisdiction id and Features,
 * mapped by these JSON keys.
 */
package com.dramevik.mobileid.walletconfiguration.models

import com.google.gson.annotations.SerializedName

public class RemoteCredential(
    @SerializedName("documentType")
    public val documentType: String,
    @SerializedName("features")
    public val features: Features,
    @SerializedName("jurisdictionId")
    public val jurisdictionId: String,
)
