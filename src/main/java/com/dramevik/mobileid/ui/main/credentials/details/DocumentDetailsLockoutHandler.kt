/*
 * Reports whether a lockout was handled, telling the credentials-locked service when the SDK app
 * status is locked or pending.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import com.dramevik.mid.MidSdkStatus
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService

class DocumentDetailsLockoutHandler(
    private val midSdkStatus: MidSdkStatus,
    private val credentialsLockedService: CredentialsLockedService
) {
    /**
     * Locked is checked before pending, so only lock() runs when both hold; false means neither
     * held and no service call was made.
     */
    suspend fun handleLockoutsWithResult(): Boolean {
        if (midSdkStatus.isAppStatusLocked()) {
            credentialsLockedService.lock()
            return true
        } else if (midSdkStatus.isAppStatusPending()) {
            credentialsLockedService.pending()
            return true
        }
        return false
    }
}
