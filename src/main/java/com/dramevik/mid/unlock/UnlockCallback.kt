package com.dramevik.mid.unlock

/**
 * What a step fragment of the request unlock screen reports to its host activity: one call per
 * unlock attempt.
 */
interface UnlockCallback {
    fun onUnlockSuccess(encryptedOutput: UnlockSuccess)
    fun onUnlockFailure(cause: UnlockError)
}
