/*
 * Moves SDK credential events off the caller's thread: each handler launches a coroutine on the IO
 * dispatcher in this object's own scope and returns its Job right away. Because the scope uses a
 * SupervisorJob, a failure in one launched handler does not cancel the scope, so later events can
 * still launch.
 */
package com.dramevik.mid.push.backgroundevents

import com.dramevik.mid.PendingStatusService
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentStore
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo
import com.dramevik.mobileid.sdk.api.events.PackageDiff
import com.dramevik.mobileid.sdk.cache.log.LoggerFactory
import com.dramevik.mobileid.sdk.wallet.Credential
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BackgroundEventsHandler(
	private val issuerUnenrollmentStore: IssuerUnenrollmentStore,
	private val pendingStatusService: PendingStatusService
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

	private val log by LoggerFactory("Background Events Handler")

	/**
	 * The caller gets the Job back before the save runs and may ignore it or join it.
	 */
	fun handleCredentialsDeleted(credentials: List<CredentialDeletedInfo>): Job = launch {
		log.d("Handled deleted credentials")
		issuerUnenrollmentStore.save(credentials)
	}

	fun handleCredentialRenderStatusChange(credential: Credential, diff: PackageDiff): Job =
		launch {
			pendingStatusService.onCredentialRenderStatusChange(credential, diff)
		}
}
