/*
 * Moves one credential through its issuance steps as a recursive state machine. issue reads the
 * credential's stored status, and handleStatus runs the use case for that status. getNextStep then
 * returns Failure if the step produced its own failure status, or recurses with the new status
 * otherwise. The loop ends in Success at REISSUE_SUCCEED or ISSUED. A synchronized list of
 * credential ids blocks overlapping issuance of the same credential: an id is added on entry and
 * removed on each shown Success or Failure return.
 */
package com.dramevik.mobileid.credentials.api

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.credentials.api.IssuingStatus.DEVICE_REGISTRATION_FAILED
import com.dramevik.mobileid.credentials.api.IssuingStatus.DEVICE_REGISTRATION_SUCCEED
import com.dramevik.mobileid.credentials.api.IssuingStatus.ISSUED
import com.dramevik.mobileid.credentials.api.IssuingStatus.POST_ISSUANCE_FAILED
import com.dramevik.mobileid.credentials.api.IssuingStatus.REISSUE_FAILED
import com.dramevik.mobileid.credentials.api.IssuingStatus.REISSUE_SUCCEED
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import credentials.DeviceRegistrationUseCase
import credentials.GetCredentialUseCase
import credentials.MultiCredentialReissueUseCase
import java.util.Collections

class MultiCredentialService(
    private val getCredentialUseCase: GetCredentialUseCase,
    private val deviceRegistrationUseCase: DeviceRegistrationUseCase,
    private val multiCredentialReissueUseCase: MultiCredentialReissueUseCase,
) {

    /**
     * Ids of credentials whose issuance has started and not yet returned Success or Failure; the
     * list is public, so callers can inspect it.
     */
    val credentialsInProgress = Collections.synchronizedList(mutableListOf<String>())

    private val log: Logger by LoggerFactory()

    suspend fun issue(multiCredentialData: MultiCredentialData): MultiCredentialResult {
        // A repeated call for an id already in the list returns IssueInProgress without running
        // any use case.
        synchronized(credentialsInProgress) {
            if (credentialsInProgress.contains(multiCredentialData.credentialId)) {
                return MultiCredentialResult.IssueInProgress
            }
            credentialsInProgress.add(multiCredentialData.credentialId)
        }

        val credentialRecord = getCredentialUseCase(multiCredentialData.credentialId)
        // A credential with no stored record counts as NOT_STARTED, so its first call begins with
        // device registration.
        val status = credentialRecord?.status ?: IssuingStatus.NOT_STARTED
        log.d { "Issue for credentialId: ${multiCredentialData.credentialId} with status: ${status}" }

        return handleStatus(multiCredentialData, status)
    }

    private suspend fun handleStatus(
        multiCredentialData: MultiCredentialData,
        issuingStatus: IssuingStatus
    ): MultiCredentialResult {
        // Example: a stored DEVICE_REGISTRATION_FAILED retries registration. If that returns
        // DEVICE_REGISTRATION_SUCCEED, the next pass reissues, and REISSUE_SUCCEED ends in
        // Success.
        return when (issuingStatus) {
            IssuingStatus.NOT_STARTED -> {
                val status = deviceRegistrationUseCase(multiCredentialData)
                getNextStep(multiCredentialData, status, DEVICE_REGISTRATION_FAILED)
            }

            DEVICE_REGISTRATION_SUCCEED -> {
                val status = reissue(multiCredentialData)
                getNextStep(multiCredentialData, status, REISSUE_FAILED)
            }

            DEVICE_REGISTRATION_FAILED -> {
                val status = deviceRegistrationUseCase(multiCredentialData)
                getNextStep(multiCredentialData, status, DEVICE_REGISTRATION_FAILED)
            }

            REISSUE_SUCCEED -> {
                credentialsInProgress.remove(multiCredentialData.credentialId)
                MultiCredentialResult.Success(issuingStatus)
            }

            // A failed post-issuance step is retried through reissue, the same as a failed
            // reissue.
            REISSUE_FAILED, POST_ISSUANCE_FAILED -> {
                val status = reissue(multiCredentialData)
                getNextStep(multiCredentialData, status, REISSUE_FAILED)
            }

            ISSUED -> {
                credentialsInProgress.remove(multiCredentialData.credentialId)
                MultiCredentialResult.Success(issuingStatus)
            }
        }
    }

    private suspend fun reissue(multiCredentialData: MultiCredentialData): IssuingStatus {
        // The record is fetched here rather than passed in from issue, so it is read after any
        // preceding step; a missing record counts as REISSUE_FAILED.
        val record = getCredentialUseCase(multiCredentialData.credentialId) ?: return REISSUE_FAILED
        return multiCredentialReissueUseCase(multiCredentialData, record)
    }

    private suspend fun getNextStep(
        multiCredentialData: MultiCredentialData,
        issuingStatus: IssuingStatus,
        failedStatus: IssuingStatus
    ): MultiCredentialResult {
        // Only the step's own failure status stops the loop. Any other status, including a
        // different failure, is passed back to handleStatus.
        return if (issuingStatus == failedStatus) {
            credentialsInProgress.remove(multiCredentialData.credentialId)
            MultiCredentialResult.Failure(
                failedStatus
            )
        } else {
            handleStatus(multiCredentialData, issuingStatus)
        }
    }
}
