/*
 * Runs the post-issuance data-group update for a wallet credential, or stops it. `issue` moves
 * onto the IO dispatcher and routes each input kind: invalid input returns `IllegalState`, an
 * update continues issuance, and a reported failure stops it. Both working paths find the
 * credential by `midUid` and choose an issued or pending strategy from the record's status. The
 * update path validates the input, fetches the issuance package and applies it through the
 * strategy. A success emits a "retrieved" system event, while a failure emits a "failed" event and
 * then hands over to the strategy's error handling.
 */
package com.dramevik.mobileid.credentials.api

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.internal.credentials.CredentialPackage
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.issuance.api.asyncissunace.FetchAsyncIssuancePackageUseCase
import com.dramevik.mobileid.issuance.api.asyncissunace.FetchAsyncIssuanceResult
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.systemevents.api.EnvironmentDataFactory
import com.dramevik.mobileid.systemevents.api.EventCredentialData
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger
import com.dramevik.mobileid.systemevents.api.SystemEventData

import credentials.DataGroupUpdateStrategy
import credentials.IssuanceFailureReason
import credentials.IssuedCredentialStrategy
import credentials.PendingCredentialStrategy
import credentials.PostIssuanceInputDataValidator
import credentials.PostIssuanceStrategySelector
import credentials.SendDataGroupUpdateRetrievedEventUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own. A strategy is built fresh on every call from the selector's
 * dependency groups and is never cached.
 */
class PostIssuanceService internal constructor(
    private val issuancePackageUseCase: FetchAsyncIssuancePackageUseCase,
    private val wallet: InternalWallet,
    private val postIssuanceInputDataValidator: PostIssuanceInputDataValidator,
    private val postIssuanceStrategySelector: PostIssuanceStrategySelector,
    private val environmentDataFactory: EnvironmentDataFactory,
    private val eventRetryTrigger: EventRetryTrigger,
    private val sendDataGroupUpdateRetrievedEventUseCase: SendDataGroupUpdateRetrievedEventUseCase,
) {

    private val log: Logger by LoggerFactory()

    /**
     * The steps run in a fixed order: lookup, strategy choice, validation, package fetch, package
     * build, apply, event. Validation comes before the fetch, so rejected input never triggers a
     * network download.
     */
    private suspend fun continueIssuance(postIssuanceInputData: PostIssuanceInputData.DataGroupUpdate): PostIssuanceResult {
        // An unknown `midUid` returns `IllegalState` without sending any event, because there is
        // no record to attach the event's credential data to.
        val credentialRecord =
            findCredential(postIssuanceInputData.midUid) ?: return PostIssuanceResult.IllegalState

        // Already issued credentials are updated in place, others go through the pending flow
        val postIssuanceStrategy: DataGroupUpdateStrategy =
            if (credentialRecord.status == IssuingStatus.ISSUED) {
                IssuedCredentialStrategy(
                    postIssuanceStrategySelector.commonDependency,
                    postIssuanceStrategySelector.issuedDependency,
                )
            } else {
                PendingCredentialStrategy(
                    postIssuanceStrategySelector.commonDependency,
                    postIssuanceStrategySelector.pendingFirstDependency,
                    postIssuanceStrategySelector.pendingSecondDependency,
                    postIssuanceStrategySelector.pendingThirdDependency,
                )
            }

        // The validator checks the incoming data against the stored record, not the input alone.
        val isInputDataValidated =
            postIssuanceInputDataValidator.validate(postIssuanceInputData, credentialRecord)

        if (!isInputDataValidated) {
            return continueWithErrorScenario(
                credentialRecord,
                postIssuanceInputData,
                IssuanceFailureReason.ValidationFailed,
                postIssuanceStrategy,
            )
        }

        // The package is fetched by `midUid` through the pre-signed URL carried in the input.
        val issuancePackageResult =
            issuancePackageUseCase.invoke(
                postIssuanceInputData.midUid,
                postIssuanceInputData.preSignedUrl,
            )

        if (issuancePackageResult is FetchAsyncIssuanceResult.Failure) {
            return continueWithErrorScenario(
                credentialRecord,
                postIssuanceInputData,
                IssuanceFailureReason.IssuancePackageFailed,
                postIssuanceStrategy,
            )
        }

        // This line is reached only when the result was not `Failure`. The cast then gives access
        // to the downloaded package and the server time.
        val data = (issuancePackageResult as FetchAsyncIssuanceResult.Success).data
        // The update package combines the existing record with the new issuance package and the
        // server-reported time.
        val credentialPackage =
            CredentialPackage.createForUpdate(credentialRecord, data.issuancePackage, data.serverTime)
        val issuanceResult =
            postIssuanceStrategy.applyUpdate(
                credentialPackage,
                credentialRecord,
                postIssuanceInputData.correlationId,
            )

        // Both `Success` and `MsoSuccess` count as a retrieved update. Any other strategy result
        // is returned without an event.
        if (issuanceResult is PostIssuanceResult.Success || issuanceResult is PostIssuanceResult.MsoSuccess) {
            // This event is built with the environment factory and retry trigger held by the use
            // case, not with the service's own fields.
            val event =
                SystemEventData.DataGroupUpdateRetrieved(
                    sendDataGroupUpdateRetrievedEventUseCase.environmentDataFactory.create(),
                    postIssuanceInputData.requestId,
                    postIssuanceInputData.correlationId,
                    EventCredentialData(credentialRecord.midUid, credentialRecord.credentialId),
                )

            sendDataGroupUpdateRetrievedEventUseCase.eventRetryTrigger.start(listOf(event))
        }

        return issuanceResult
    }

    /**
     * The wallet's whole credential list is scanned, and the first record whose `midUid` matches
     * wins. With no match the result is null, which callers turn into `IllegalState`.
     */
    private suspend fun findCredential(midUid: String): CredentialRecord? {
        return wallet.findCredentials().firstOrNull { it.midUid == midUid }
    }

    /**
     * The failure event is queued before the strategy's error handling runs. The caller receives
     * whatever result `handleUpdateError` produces.
     */
    private suspend fun continueWithErrorScenario(
        credentialRecord: CredentialRecord,
        postIssuanceInputData: PostIssuanceInputData.DataGroupUpdate,
        failedReason: IssuanceFailureReason,
        postIssuanceStrategy: DataGroupUpdateStrategy,
    ): PostIssuanceResult {
        credentialRecord.sendDataGroupUpdateFailedEvent(
            postIssuanceInputData.requestId,
            postIssuanceInputData.correlationId,
            failedReason.message,
        )

        return postIssuanceStrategy.handleUpdateError(credentialRecord)
    }

    /**
     * As an extension it reads `midUid` and `credentialId` straight from the record. The failure
     * reason is wrapped as a single-element error list.
     */
    private fun CredentialRecord.sendDataGroupUpdateFailedEvent(
        requestId: String,
        correlationId: String,
        errorMessage: String,
    ) {
        val event =
            SystemEventData.DataGroupUpdateFailed(
                environmentDataFactory.create(),
                requestId,
                correlationId,
                EventCredentialData(midUid, credentialId),
                listOf(errorMessage),
            )

        eventRetryTrigger.start(listOf(event))
    }

    /**
     * Uses the same lookup and status-based strategy choice as `continueIssuance`, but sends no
     * event and simply delegates to `stopUpdate`.
     */
    private suspend fun stopIssuance(midUid: String): PostIssuanceResult {
        val credentialRecord = findCredential(midUid) ?: return PostIssuanceResult.IllegalState
        val postIssuanceStrategy: DataGroupUpdateStrategy =
            if (credentialRecord.status == IssuingStatus.ISSUED) {
                IssuedCredentialStrategy(
                    postIssuanceStrategySelector.commonDependency,
                    postIssuanceStrategySelector.issuedDependency,
                )
            } else {
                PendingCredentialStrategy(
                    postIssuanceStrategySelector.commonDependency,
                    postIssuanceStrategySelector.pendingFirstDependency,
                    postIssuanceStrategySelector.pendingSecondDependency,
                    postIssuanceStrategySelector.pendingThirdDependency,
                )
            }
        return postIssuanceStrategy.stopUpdate(credentialRecord)
    }

    /**
     * All work, including wallet reads and the package fetch, runs on `Dispatchers.IO`, so callers
     * may invoke it from the main thread.
     */
    suspend fun issue(postIssuanceInputData: PostIssuanceInputData): PostIssuanceResult =
        withContext(Dispatchers.IO) {
            when (postIssuanceInputData) {
                is PostIssuanceInputData.InvalidData -> {
                    // Invalid input returns straight away without touching the wallet.
                    PostIssuanceResult.IllegalState
                }
                is PostIssuanceInputData.DataGroupUpdate -> {
                    continueIssuance(postIssuanceInputData)
                }
                is PostIssuanceInputData.DataGroupUpdateFailed -> {
                    stopIssuance(postIssuanceInputData.midUid)
                }
            }
        }
}
