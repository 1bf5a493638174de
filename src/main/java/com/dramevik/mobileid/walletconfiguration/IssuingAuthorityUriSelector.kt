/*
 * Picks the issuing authority URI for a credential, either by looking up its type in the wallet
 * configuration or by reading it from a given WalletCredential. Both paths throw RuntimeException
 * instead of returning null.
 */
package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mobileid.walletconfiguration.WalletConfigurationQueries.findCredentialByType

internal class IssuingAuthorityUriSelector(
  private val walletConfiguration: WalletConfigurationProvider,
) {

  fun selectFor(walletCredentialSearchCriteria: WalletCredentialSearchCriteria): String =
    walletConfiguration.get()
      .findCredentialByType(walletCredentialSearchCriteria)
      ?.issuingAuthorityUri
      ?: throw RuntimeException("Unable to select issuing authority URI for credential type = ${walletCredentialSearchCriteria.credentialType}")

  fun selectFrom(walletCredential: WalletCredential?): String =
    walletCredential
      ?.issuingAuthorityUri
      ?: throw RuntimeException("Unable to select issuing authority URI")
}
