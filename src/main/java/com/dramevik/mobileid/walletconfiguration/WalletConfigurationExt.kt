/*
 * Searches a WalletConfiguration's credential lists and turns a match into a matching additional
 * credential, a remote credential's accessibility settings, or a JSON payload of feature URLs.
 */
package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mid.sdk.http.toJson

import valvara.AppFeaturesPayload

/**
 * Returns the first entry whose document type and jurisdiction both match, or null when none does.
 */
fun Array<WalletConfiguration.AdditionalCredential>.getAdditionalCredentials(
    documentType: String, jurisdictionId: String
): WalletConfiguration.AdditionalCredential? {
    return find {
        it.documentType == documentType && it.jurisdictionId == jurisdictionId
    }
}


internal fun WalletConfiguration.getAppFeaturesAccessibility(
    businessProcess: String,
    internalCredentialType: InternalCredentialType?
): AppFeaturesAccessibilityResult {
    return with(
        WalletConfigurationQueries.findRemoteCredential(
            remoteCredentials = remoteCredentials,
            criteria = WalletCredentialSearchCriteria(
                origin = WalletCredential.Origin.REMOTE,
                internalCredentialType = internalCredentialType,
                businessProcess = businessProcess
            )
        )
    ) {
        // A missing credential gives RemoteCredentialMissing, but a credential without appFeatures
        // gives Success(null), so callers can tell the two cases apart.
        when (this) {
            null -> AppFeaturesAccessibilityResult.RemoteCredentialMissing
            else -> AppFeaturesAccessibilityResult.Success(this.appFeatures?.accessibility)
        }
    }
}

/**
 * With no matching remote credential the result is the literal "{}"; otherwise the first match's
 * two URLs, either possibly null, go into the payload.
 */
internal fun WalletConfiguration.getCredentialAppFeatures(internalCredentialType: InternalCredentialType): String {
    return remoteCredentials
        .firstOrNull { internalCredentialType.matches(it.jurisdictionId, it.documentType) }
        ?.let {
            toJson(
                AppFeaturesPayload(
                    qrCodeUrl = it.features.privacyContexts?.url,
                    consentsUrl = it.features.attributesConsents?.url
                ),
            )
        }
        ?: "{}"
}
