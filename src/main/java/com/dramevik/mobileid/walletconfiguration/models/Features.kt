/*
 * Gson model of a credential's feature settings: required privacy contexts and optional attribute
 * consents.
 */
package com.dramevik.mobileid.walletconfiguration.models

import com.google.gson.annotations.SerializedName

public class Features(
    @SerializedName("privacyContexts")
    public val privacyContexts: PrivacyContexts,
    @SerializedName("attributesConsents")
    public val attributesConsents: ShareIdPrivacyContexts?,
)
