package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.time.dateFromNumericDateFormat
import java.util.Date

internal class SignedTree2(
  @SerializedName(value = "version") val version: String,
  @SerializedName(value = "signatory") val signatory: String,
  @SerializedName(value = "expiration") val expiration: Long,
  @SerializedName(value = "claims") val claims: TreeClaims
) {

  internal class TreeClaims(
    @SerializedName(value = "authKey") val authKey: String,
    @SerializedName(value = "rootHash") val rootHash: String
  )

  fun isExpired() = dateFromNumericDateFormat(expiration).before(Date())
}
