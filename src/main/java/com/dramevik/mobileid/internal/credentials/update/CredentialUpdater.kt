/*
 * Updates a stored credential record in one of three modes (self, SOR or NO-SOR) and can also
 * refresh its MSO. Each package update takes a snapshot of the record's attributes and media, runs
 * an update action, takes a second snapshot and returns the difference as an InternalPackageDiff.
 * The update actions are called on the record and receive this updater, whose internal properties
 * hold the wallet, key store, bundler, service and JSON helpers. The class also resolves the JWKS
 * key set and the issuing-authority gateway for a credential type.
 */
package com.dramevik.mobileid.internal.credentials.update

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.issuance.api.model.JwksResponse
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.issuance.issuingauthority.SignedAssertion
import com.dramevik.mobileid.issuance.update.IssuingAuthorityApiGateway
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType
import com.dramevik.mobileid.walletconfiguration.IssuingAuthorityApiSelector
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

import credentials.MsoUpdater
import credentials.CredentialService

internal class CredentialUpdater(
    internal val wallet: InternalWallet,
    internal val mobileIdKeyStore: MobileIdKeyStore,
    internal val walletConfiguration: WalletConfigurationProvider,
    internal val keysBundler: IssuanceKeysBundler,
    private val issuingAuthorityApiSelector: IssuingAuthorityApiSelector,
    internal val updateCredentialPackageUseCase: CredentialService,
    internal val json: Json
) {
    // A new logger is created on every access
    private val log: Logger
        get() = MidSdkLoggerFactory("Credentials").create(javaClass, "Update")

    /**
     * Looks up the JWKS API that the selector assigns to this credential type and fetches its key
     * set over a suspending call.
     */
    internal suspend fun fetchRecipientKeySet(credentialType: InternalCredentialType): JwksResponse =
        issuingAuthorityApiSelector.jwksApiFor(credentialType).jwks()

    internal fun issuingAuthorityApi(
        credentialType: InternalCredentialType,
        recipientKeySet: JwksResponse,
    ): IssuingAuthorityApiGateway {
        // The selector picks the authority endpoint per credential type, and the gateway is built
        // from that endpoint plus the recipient key set and JSON helper supplied by the caller.
        val api = issuingAuthorityApiSelector.issuanceAuthorityApiFor(credentialType)
        return IssuingAuthorityApiGateway.create(recipientKeySet, api, json)
    }

    // Runs [updateAction] and reports which attributes and media records it updated, added or removed
    private suspend fun CredentialRecord.updateWithPackageDiff(updateAction: suspend () -> Unit): InternalPackageDiff {
        val oldAttributes = attributes().toMap()
        val oldMedia = mediaRecords().all()

        // Both snapshots are taken on the same record around this call. If the action throws, the
        // exception propagates and no diff is built.
        updateAction()

        val newAttributes = attributes().toMap()
        val newMedia = mediaRecords().all()

        // For example, old {a=1, b=2, d=5} and new {a=1, b=3, c=4} give Updated(b, 2→3), Added(c,
        // 4) and Removed(d). The unchanged key a is left out.
        val attributesDiff = run {
            val intersectionAttributeKeys = oldAttributes.keys.intersect(newAttributes.keys)
            // These keys exist in both maps, so the lookup finds the new entry. Entries come out
            // in the order updated, then added, then removed.
            val updatedAttributes = oldAttributes.filter { intersectionAttributeKeys.contains(it.key) }
                .filter { it.value != newAttributes[it.key] }
                .map { InternalPackageDiff.DiffEntry.Updated(it.key, oldValue = it.value, newValue = newAttributes[it.key].orEmpty()) }
            val addedAttributes = newAttributes.filterKeys { !oldAttributes.containsKey(it) }
                .map { InternalPackageDiff.DiffEntry.Added(it.key, it.value) }
            val removedAttributes = oldAttributes.filterKeys { !newAttributes.containsKey(it) }
                .map { InternalPackageDiff.DiffEntry.Removed(it.key) }

            updatedAttributes + addedAttributes + removedAttributes
        }

        val mediaDiff = run {
            // Media records are keyed by media type. If a type appears twice, associate keeps the
            // last record.
            val oldMediaHashes = oldMedia.associate { it.mediaType to it.contentHash() }
            val newMediaHashes = newMedia.associate { it.mediaType to it.contentHash() }

            val intersectionKeys = oldMediaHashes.keys.intersect(newMediaHashes.keys)
            // Hashes are compared by content with contentEquals, not by reference. Media entries
            // carry only the media type, with no old or new values.
            val updatedMediaRecords = newMediaHashes.filterKeys { intersectionKeys.contains(it) }
                .filter { !it.value.contentEquals(oldMediaHashes[it.key]) }
                .map { InternalPackageDiff.DiffEntry.Updated(it.key) }
            val addedMediaRecords = newMediaHashes.filterKeys { !oldMediaHashes.containsKey(it) }
                .map { InternalPackageDiff.DiffEntry.Added(it.key) }
            val removedMediaRecords = oldMediaHashes.filterKeys { !newMediaHashes.containsKey(it) }
                .map { InternalPackageDiff.DiffEntry.Removed(it.key) }

            updatedMediaRecords + addedMediaRecords + removedMediaRecords
        }

        return InternalPackageDiff(
            attributes = attributesDiff,
            media = mediaDiff
        )
    }

    // region API

    /**
     * Implementation of getting MSO attributes that expired then replacing them with updated values.
     */
    suspend fun msoUpdate(credential: CredentialRecord): MsoUpdateResult {
        log.i { "Check expired MSO values for credential id = ${credential.id}" }

        // A new MsoUpdater is built on every call from this updater's collaborators. The package
        // service and wallet configuration are not passed to it.
        return MsoUpdater(
            wallet,
            mobileIdKeyStore,
            keysBundler,
            issuingAuthorityApiSelector,
            json
        ).updateMso(credential)
    }

    /**
     * Implementation of the NO-SOR credential package update of given [credential] using [signedAssertion],
     * returning the changes as [InternalPackageDiff].
     */
    suspend fun noSorUpdate(credential: CredentialRecord, signedAssertion: SignedAssertion): InternalPackageDiff {
        // Only the credential id is written at verbose level; the assertion content is not
        // logged.
        log.v { "Update (NO-SOR) credential id=${credential.id}" }

        // No isUpdateRequired check is made here, so the NO-SOR action always runs and its changes
        // are diffed.
        return credential.updateWithPackageDiff(
            updateAction = {
                credential.noSorUpdateAction(
                    updater = this,
                    signedAssertion = signedAssertion
                )
            }
        )
    }

    /**
     * Implementation of the SELF credential package update for given [credential].
     */
    suspend fun selfUpdate(credential: CredentialRecord): InternalPackageDiff {
        log.v { "Update credential id=${credential.id}" }
        // Self update is the only mode gated on isUpdateRequired. When the record reports no
        // update is needed, no action runs and no snapshot is taken.
        if (!credential.isUpdateRequired()) {
            log.d { "Self update for credential id=${credential.id} not needed, skipping..." }

            // Callers get an empty diff rather than null, so a skipped update looks the same as an
            // update that changed nothing.
            return InternalPackageDiff.createEmpty()
        } else {
            return credential.updateWithPackageDiff(
                updateAction = { credential.selfUpdateAction(this) }
            )
        }
    }

    /**
     * Implementation of the SOR credential package update of given [credential] using [signedAssertion],
     * returning the changes as [InternalPackageDiff].
     */
    suspend fun sorUpdate(credential: CredentialRecord, signedAssertion: SignedAssertion): InternalPackageDiff {
        log.v { "Update (SOR) credential id=${credential.id}" }

        // Like the NO-SOR path, this runs the action without checking isUpdateRequired. The signed
        // assertion goes straight to the record's SOR action.
        return credential.updateWithPackageDiff(
            updateAction = {
                credential.sorUpdateAction(
                    updater = this,
                    signedAssertion = signedAssertion
                )
            }
        )
    }

    // endregion
}
