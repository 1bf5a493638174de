package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.time.dateFromNumericDateFormat
import java.util.Date

/**
 * Model containing the parsed version of the signature payload.
 */
class MerkleTreeSignaturePayload(
    @SerializedName("version")
    val version: String,

    @SerializedName("signatory")
    val signatory: String,

    @SerializedName("expiration")
    val expiration: Long,

    @SerializedName("claims")
    val claims: Claims
) {
    val isExpired: Boolean
        get() = dateFromNumericDateFormat(expiration).before(Date())

    class Claims(
        @SerializedName("authKey")
        val authKey: String,

        @SerializedName("rootHash")
        val rootHash: String
    )
}
