/*
 * Declares suspend calls that start an MRZ scan or a full document scan and report back through
 * success, integer error-code and timeout callbacks, plus calls to pause and to observe tracking.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

import androidx.lifecycle.Observer
import com.dramevik.mobileid.sdk.integrations.smartsdk.image.DocumentImageProvider

interface ScanDocumentCoordinator {
	suspend fun scanMrz(onSuccess: (List<String>) -> Unit, onError: (Int) -> Unit, onTimeout: () -> Unit)
	suspend fun scanDocument(
		onSuccess: (List<String>, DocumentImageProvider) -> Unit,
		onError: (Int) -> Unit,
		onTimeout: () -> Unit
	)

	fun pause()

	fun observeTracking(observerTracking: Observer<Boolean>)
}
