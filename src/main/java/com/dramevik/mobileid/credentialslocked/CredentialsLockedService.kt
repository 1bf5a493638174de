/*
 * Maps the current credential list to one of three outcomes: all pending, some usable, or locked.
 * It then updates the lockout manager's flags and navigates to the matching screen. The flags
 * change through compare-and-set, so repeating a call leaves a flag as it is. Navigation still
 * runs every time. The pending test is applied before the active test, so a list that passes both
 * is treated as pending.
 */
package com.dramevik.mobileid.credentialslocked

import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.issuancerepository.isActive
import com.dramevik.mid.issuancerepository.isPendingStatus
import com.dramevik.mid.issuancerepository.isRenderStatus
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.wallet.Credential

class CredentialsLockedService(
    private val credentialLockedNavigation: CredentialLockedNavigator,
    private val lockoutManager: LockoutManager,
    private val credentialsProvider: CredentialsProvider,
) {
    private val log by LoggerFactory()

    suspend fun lockOnLastCredentialLocked() {
        credentialsProvider.getCredentials().let { credentials ->
            when {
                // all() is true on an empty list, so no credentials at all counts as all pending
                // and routes to pending(), not lock().
                credentials.isAllCredentialsPending() -> pending()
                // Unlike handleCredentialsLockout, nothing happens when some credential is active.
                !credentials.isAnyCredentialActive() -> lock()
            }
        }
    }

    suspend fun handleCredentialsLockout() {
        log.i("Handling credential lockout")
        credentialsProvider.getCredentials().let { credentials ->
            when {
                credentials.isAllCredentialsPending() -> pending()
                credentials.isAnyCredentialActive() -> unlockCredential()
                else -> lock()
            }
        }
    }

    fun lock() {
        log.i("Application lockout")
        // Disables lockout, only if it was enabled, before showing the all-locked screen.
        lockoutManager.enabled.compareAndSet(true, false)
        credentialLockedNavigation.allCredentialsLocked()
    }

    fun unlock() {
        log.i("Application unlocked")
        // Clears the locked flag but leaves enabled untouched and triggers no navigation.
        lockoutManager.locked.compareAndSet(true, false)
    }

    suspend fun lockout() {
        // Enabling first means lockoutIfApplicable sees lockout as active.
        lockoutManager.enabled.compareAndSet(false, true)
        lockoutManager.lockoutIfApplicable()
    }

    fun pending() {
        lockoutManager.enabled.compareAndSet(true, false)
        credentialLockedNavigation.allCredentialsPending()
    }

    private fun unlockCredential() {
        lockoutManager.enabled.compareAndSet(false, true)
        credentialLockedNavigation.oneOfCredentialsUnlocked()
    }

    /**
     * A credential counts only if it is both active and in render status. For example, one active
     * non-render credential plus one render inactive credential gives false.
     */
    private suspend fun List<Credential>.isAnyCredentialActive(): Boolean {
        return filter { it.isActive() }
            .let { credentials ->
                credentials.isNotEmpty() && credentials.any { it.isRenderStatus() }
            }
    }

    private suspend fun List<Credential>.isAllCredentialsPending(): Boolean {
        return all { it.isPendingStatus() }
    }
}
