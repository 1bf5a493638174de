package com.dortavan.eid.document

import com.dramevik.mid.unlock.UnlockManager
import com.dramevik.mobileid.accountlocked.AccountLockedViewModel

/**
 * The checks of the rendered document screen (its certify button, an SDK error): while the app is locked the unlock
 * screen comes first and nothing is checked; otherwise the account's state is checked again.
 */
internal fun enterChecks(accountLockedViewModel: AccountLockedViewModel, unlockManager: UnlockManager) {
    if (!unlockManager.isLocked()) {
        accountLockedViewModel.checkAccount()
    }
}
