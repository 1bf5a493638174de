/*
 * Maps an SDK app status to a screen. UPGRADE_REQUIRED, DEVICE_REMOVED or WALLET_CLEARED, and
 * PENDING_DENIED each open a fixed activity through the Navigator. Every other status is passed to
 * the caller's customNavigation callback.
 */
package com.dortavan.eid.utils

import com.dramevik.mid.MidAppStatus
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.credentialslocked.pending.EnrollmentPendingDeniedActivity
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.DocumentDataRemovedActivity
import com.dramevik.mobileid.error.ForceUpgradeInfoActivity

class MidSdkStatusNavigator(
    private val navigator: Navigator,
) {

    /**
     * customNavigation defaults to a no-op, so a status with no fixed screen causes no navigation
     * unless a callback is given; being suspend, the callback can do async work first.
     */
    suspend fun navigate(status: MidAppStatus, customNavigation: suspend (status: MidAppStatus) -> Unit = {}) {
        when (status) {
            MidAppStatus.UPGRADE_REQUIRED -> {
                showForceUpgrade()
            }

            // Both statuses lead to the same data-removed screen.
            MidAppStatus.DEVICE_REMOVED, MidAppStatus.WALLET_CLEARED -> {
                showDocumentDataRemoved()
            }

            MidAppStatus.PENDING_DENIED -> {
                showEnrollmentPendingDenied()
            }

            else -> {
                customNavigation(status)
            }
        }
    }

    private fun showForceUpgrade() {
        navigator.navigate(ForceUpgradeInfoActivity::class.java)
    }

    private fun showDocumentDataRemoved() {
        navigator.navigate(DocumentDataRemovedActivity::class.java)
    }

    private fun showEnrollmentPendingDenied() {
        navigator.navigate(EnrollmentPendingDeniedActivity::class.java)
    }
}
