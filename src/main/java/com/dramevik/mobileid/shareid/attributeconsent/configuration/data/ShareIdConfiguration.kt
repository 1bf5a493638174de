package com.dramevik.mobileid.shareid.attributeconsent.configuration.data

import com.google.gson.annotations.SerializedName

/**
 * ShareId configuration data, which consists of a list of privacy contexts with available attributes
  * @property attributesConsents list of privacy contexts with available attributes
 */
class ShareIdConfiguration(
    @SerializedName("attributesConsents")
    val attributesConsents: List<ShareIdPrivacyContext>
)
