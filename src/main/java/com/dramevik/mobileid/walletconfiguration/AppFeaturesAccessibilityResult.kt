/*
 * Outcome of a feature accessibility lookup: an Accessibility value on success, or
 * RemoteCredentialMissing.
 */
package com.dramevik.mobileid.walletconfiguration

internal sealed interface AppFeaturesAccessibilityResult {
	internal class Success(val accessibility: WalletConfiguration.Accessibility) :
		AppFeaturesAccessibilityResult

	internal data object RemoteCredentialMissing : AppFeaturesAccessibilityResult
}
