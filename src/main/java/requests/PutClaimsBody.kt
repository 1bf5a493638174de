/*
 * Request body whose Gson field names come from @SerializedName, so JSON keys such as inum and
 * session_id differ from the Kotlin property names.
 */
package requests

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.issuance.merkletree.SignedTree

data class PutClaimsBody(
    @SerializedName("inum") val userIdentifierValue: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("signedTree") val signedTree: SignedTree,
    @SerializedName("media") val media: Set<Media>,
    @SerializedName("loa") val loa: Int,
    @SerializedName("notificationId") val notificationId: String
)
