/*
 * Converts the given credential records through CredentialMapper and pushes the resulting list to
 * every cancellation listener registered on the watcher.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialRecord

internal class CredentialCancellationNotifier(
    private val cancellationWatcher: CredentialCancellationWatcher,
    private val records: List<CredentialRecord>
) {
    fun invoke() {
        // The mapping runs once per listener, so the debug line for each record is logged again
        // for every listener.
        cancellationWatcher.cancellationListeners.forEach { listener ->
            listener.onCancellationStatusChanged(records.map { record ->
                cancellationWatcher.logger.debug("Credential \"${record.id}\" cancellation state changed")
                CredentialMapper.wrapCredential(record)
            })
        }
    }

}
