/*
 * Holds the body of a reissue request, with each field written to the JSON key of the same name
 * through Gson's @SerializedName. When a caller omits clientType, the default from the primary
 * constructor is used.
 */
package com.dramevik.mobileid.issuance.reissue

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.issuance.update.IssuanceUpdateRequest.Keys as KeyBundle

/**
 * Post body class. This class is an encapsulation of what is placed within the request body
 * @param [dataGroupRequestId] request id
 * @param [jurisdictionId] Jurisdiction Identifier
 * @param [credentialId] Credential Identifier
 * @param [midUid] mobileIdUniversalIdentifier
 * @param [formats] Response format
 * @param [keys] KeyBundle
 * @param [clientType] clientType
 */
 class ReissueRequestData(
   @SerializedName("dataGroupRequestId") val dataGroupRequestId: String,
   @SerializedName("jurisdictionId") val jurisdictionId: String,
   @SerializedName("credentialId") val credentialId: String,
   @SerializedName("midUid") val midUid: String,
   @SerializedName("formats") val formats: Array<String>,
   @SerializedName("keys") val keys: KeyBundle,
   @SerializedName("clientType") val clientType: String = "DRAMEVIK"
) {
    /**
     * Serves callers that hold the key bundle as a raw string. It wraps the string in a KeyBundle
     * and delegates to the primary constructor, so clientType always takes its default here.
     */
    constructor(
        dataGroupRequestId: String,
        jurisdictionId: String,
        credentialId: String,
        midUid: String,
        formats: Array<String>,
        keyBundle: String
    ) : this(dataGroupRequestId, jurisdictionId, credentialId, midUid, formats, KeyBundle(keyBundle))
}
