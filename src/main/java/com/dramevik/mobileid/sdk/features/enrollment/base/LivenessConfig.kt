package com.dramevik.mobileid.sdk.features.enrollment.base

internal class LivenessConfig(
  private val type: MappedLivenessType,
  private val securityLevel: MappedSecurityLevel,
  private val nbChallenge: String,
) {

  fun toMap(): Map<String, String> {
    val target = mutableMapOf(
      "type" to type.remoteParamName,
      "securityLevel" to securityLevel.remoteParamName,
    )
    if (type == MappedLivenessType.ACTIVE) {
      target["nbChallenge"] = nbChallenge
    }
    return target
  }


}
