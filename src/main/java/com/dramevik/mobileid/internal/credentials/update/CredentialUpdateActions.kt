package com.dramevik.mobileid.internal.credentials.update

import com.dramevik.mobileid.internal.credentials.CredentialPackage
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.requireUserId
import com.dramevik.mobileid.internal.credentials.usecases.IssuancePackageDecryption
import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.issuance.issuingauthority.SignedAssertion
import com.dramevik.mobileid.issuance.update.IssuanceUpdateRequest
import credentials.CredentialIssuanceSession
import credentials.CredentialSelfUpdater
import credentials.KeysBundlerInvoker
import credentials.MediaRecordsDecryptor

/**
 * The package updates that [CredentialUpdater] runs on a record: each one fetches the issuing
 * authority's key set for the record's type, asks the authority for a new package and installs it.
 */

/** SOR update: the authority takes the new data from its source of record, by [signedAssertion]. */
internal suspend fun CredentialRecord.sorUpdateAction(updater: CredentialUpdater, signedAssertion: SignedAssertion) {
    val recipientKeySet = updater.fetchRecipientKeySet(type())
    CredentialIssuanceSession(
        updater.wallet,
        updater.mobileIdKeyStore,
        updater.keysBundler,
        updater.walletConfiguration,
        updater.issuingAuthorityApi(type(), recipientKeySet),
        updater.updateCredentialPackageUseCase,
        updater.json
    ).updateCredentialPackage(this, signedAssertion, recipientKeySet)
}

/** SELF update: the authority re-issues the package from the registered tree and media. */
internal suspend fun CredentialRecord.selfUpdateAction(updater: CredentialUpdater) {
    val recipientKeySet = updater.fetchRecipientKeySet(type())
    CredentialSelfUpdater(
        updater.wallet,
        updater.mobileIdKeyStore,
        updater.keysBundler,
        updater.walletConfiguration,
        updater.issuingAuthorityApi(type(), recipientKeySet),
        updater.updateCredentialPackageUseCase,
        updater.json
    ).updateCredentialPackage(this, recipientKeySet)
}

/** NO-SOR update: the registered tree and media are sent along with [signedAssertion]. */
internal suspend fun CredentialRecord.noSorUpdateAction(updater: CredentialUpdater, signedAssertion: SignedAssertion) {
    val recipientKeySet = updater.fetchRecipientKeySet(type())
    val encKeyPair = updater.mobileIdKeyStore.generator.enc()
    val request = IssuanceUpdateRequest.NoSorUpdate(
        attributes().signedTree,
        MediaRecordsDecryptor.decryptAll(mediaRecords()),
        requireNotNull(
            KeysBundlerInvoker.bundleKeys(
                updater.keysBundler,
                keys().auth(),
                encKeyPair,
                recipientKeySet.keyPackageEncryptionKey(),
                updater.wallet.requireUserId()
            )
        ),
        signedAssertion,
        DataGroupFormatsSelector.expectedDataGroups(updater.walletConfiguration, this)
    )
    val issuancePackageData = updater.issuingAuthorityApi(type(), recipientKeySet).noSorUpdate(request)
    val credentialPackage = CredentialPackage.create(
        issuancePackageData,
        IssuancePackageDecryption(IssuanceDecryption.create(encKeyPair), updater.json),
        keys().auth(),
        encKeyPair,
        !lifecycle().isActive(),
        biometry().protection()
    )
    updater.updateCredentialPackageUseCase.installPackage(credentialPackage)
}
