/*
 * Keeps the pending-status store in step with a credential after a package update, acting only
 * when the render status attribute changed.
 */
package com.dramevik.mid

import com.dramevik.mid.issuancerepository.isPendingStatus
import com.dramevik.mid.sdk.events.getRenderStatusDiff
import com.dramevik.mobileid.sdk.api.events.PackageDiff
import com.dramevik.mobileid.sdk.wallet.Credential

suspend fun updatePendingStatusForRenderStatus(
    packageDiff: PackageDiff,
    credential: Credential,
    pendingStatusStore: PendingStatusStore
) {
    if (packageDiff.attributes.getRenderStatusDiff() != null) {
        val midUid = credential.id
        // A pending credential is marked under its midUid, and any other credential has its mark
        // removed, so the store follows the credential's current state.
        if (credential.isPendingStatus()) {
            pendingStatusStore.setPendingStatusFor(midUid)
        } else {
            pendingStatusStore.removePendingStatusFor(midUid)
        }
    }
}
