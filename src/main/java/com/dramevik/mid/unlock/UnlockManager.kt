package com.dramevik.mid.unlock

/**
 * Whether the app is locked now (waiting for the unlock screen), as the [LockoutManager] holds it.
 */
class UnlockManager(private val lockoutManager: LockoutManager) {

    fun isLocked(): Boolean = lockoutManager.locked.get()
}
