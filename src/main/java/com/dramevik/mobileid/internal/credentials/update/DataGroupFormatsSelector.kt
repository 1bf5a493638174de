/*
 * Works out which data group formats the wallet should expect for a credential. It looks up the
 * credential's remote configuration by type, joins its signed-tree and simple format lists, and
 * keeps only the names that equal a supported format exactly.
 */
package com.dramevik.mobileid.internal.credentials.update

import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.datagroups.SupportedDataGroups
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationQueries

internal object DataGroupFormatsSelector {

    suspend fun expectedDataGroups(
        walletConfiguration: WalletConfigurationProvider,
        credential: CredentialRecord,
    ): Set<String> {
        // An unknown credential type or a null acceptedFormats gives an empty set rather than an
        // error.
        val acceptedFormats =
            WalletConfigurationQueries.findRemoteCredentialByType(
                remoteCredentials = walletConfiguration.get().remoteCredentials,
                typeInternal = credential.type(),
            )?.acceptedFormats ?: return emptySet()

        return matchSupportedDataGroupFormats(acceptedFormats)
    }

    fun matchSupportedDataGroupFormats(
        acceptedFormats: WalletConfiguration.AcceptedFormats,
    ): Set<String> {
        val formats = acceptedFormats.signedTreeDataGroups + acceptedFormats.simpleDataGroups
        val names = SupportedDataGroups.names()
        // This is an exact string match on fullName, so another version such as signed-tree+v1 is
        // dropped. The result keeps the order of names().
        return names.intersect(formats.toSet())
    }
}
