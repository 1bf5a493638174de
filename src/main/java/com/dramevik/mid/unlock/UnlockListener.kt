/*
 * Callback pair through which an unlock attempt reports either its success result or an
 * UnlockError.
 */
package com.dramevik.mid.unlock

interface UnlockListener {
    fun success(unlockSuccess: UnlockSuccess)
    fun failure(unlockError: UnlockError)
}
