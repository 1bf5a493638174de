/*
 * Routes the app from the SDK's current status. Statuses in MidAppStatus.unlockStatuses lead to a
 * credentials lockout, and every other status is passed unchanged to MidSdkStatusNavigator.
 */
package com.dramevik.mobileid.ui.main.welcomenavigation

import com.dramevik.mid.MidAppStatus
import com.dramevik.mid.MidSdkStatus
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dortavan.eid.utils.MidSdkStatusNavigator

class AppStatusNavigator(
    private val midSdkStatus: MidSdkStatus,
    private val pinManager: MidSdkPinManager,
    private val midSdkStatusNavigator: MidSdkStatusNavigator,
    private val credentialsLockedService: CredentialsLockedService
) {
    private val log by LoggerFactory()

    suspend fun navigate() {
        val status = midSdkStatus.status()
        log.d("App status navigation with status: $status")
        // For an unlock status, MidSdkStatusNavigator is never called, even when no lockout
        // follows.
        if (status in MidAppStatus.unlockStatuses) {
            navigateToLockout()
        } else {
            midSdkStatusNavigator.navigate(status)
        }
    }

    private suspend fun navigateToLockout() {
        // The lockout happens only once a PIN exists. Without one, this returns and no navigation
        // takes place.
        if (!pinManager.isPinCreated()) {
            return
        }
        credentialsLockedService.lockout()
    }
}
