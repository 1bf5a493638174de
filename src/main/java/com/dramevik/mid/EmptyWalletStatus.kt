/*
 * Picks the status for an empty wallet: any pending item gives PENDING_DENIED first, otherwise a
 * set user flag gives WALLET_CLEARED, else EMPTY_WALLET.
 */
package com.dramevik.mid

class EmptyWalletStatus(
    private val userData: UserData,
    private val pendingStatusService: PendingStatusService
) {
    suspend fun status(): MidAppStatus =
        if (pendingStatusService.isAnyPresent()) {
            MidAppStatus.PENDING_DENIED
        } else {
            if (userData.isPresent()) {
                MidAppStatus.WALLET_CLEARED
            } else {
                MidAppStatus.EMPTY_WALLET
            }
        }
}
