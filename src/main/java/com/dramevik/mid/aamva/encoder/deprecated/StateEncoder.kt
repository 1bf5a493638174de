package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

internal const val LOGTAG = "AAMVA_STATE_ENCODER"

/**
 * Matching on the issuer name is exact and case-sensitive; any other name, including a different
 * spelling, yields the Oklahoma encoder.
 */
internal fun createStateEncoder(issuer: String, aamvaEncoder: AAMVAEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode) = when (issuer) {
    "Delaware" -> Delaware(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode)
    "Iowa" -> Iowa(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode)
    "Oklahoma" -> Oklahoma(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode)
    else -> Oklahoma(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) // unknown issuers fall back to Oklahoma
}
