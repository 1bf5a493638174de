/*
 * Mutable document settings that Gson maps to and from JSON under these field names; only
 * mandatoryFeatures is declared nullable, and it defaults to null.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class DocumentOptions(
  @SerializedName("docType") var docType: CardType,
  @SerializedName("countryCode") var countryCode: String,
  @SerializedName("docFormat") var docFormat: DocFormat,
  @SerializedName("mandatoryFeatures") var mandatoryFeatures: List<BarcodeType>? = null,
  @SerializedName("docSideRules") var docSideRules: List<DocumentSideRules>
)
