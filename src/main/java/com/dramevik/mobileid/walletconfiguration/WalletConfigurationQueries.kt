/*
 * Linear searches over an array of remote credentials, each returning the first match, or null
 * when the array is empty or nothing matches.
 */
package com.dramevik.mobileid.walletconfiguration

internal object WalletConfigurationQueries {

    fun findRemoteCredentialByBusinessProcess(
        remoteCredentials: Array<WalletConfiguration.RemoteCredential>,
        businessProcess: String
    ): WalletConfiguration.RemoteCredential? {
        for (remoteCredential in remoteCredentials) {
            // Exact, case-sensitive string equality; with duplicate business processes the
            // earliest entry wins.
            if (remoteCredential.businessProcess == businessProcess) {
                return remoteCredential
            }
        }
        return null
    }

    fun findRemoteCredentialByType(
        remoteCredentials: Array<WalletConfiguration.RemoteCredential>,
        typeInternal: InternalCredentialType

    ): WalletConfiguration.RemoteCredential? {
        for (remoteCredential in remoteCredentials) {
            // The matching rule belongs to InternalCredentialType.matches, given each credential's
            // jurisdiction and document type.
            if (typeInternal.matches(
                    remoteCredential.jurisdictionId,
                    remoteCredential.documentType
                )
            ) {
                return remoteCredential
            }
        }
        return null
    }

}
