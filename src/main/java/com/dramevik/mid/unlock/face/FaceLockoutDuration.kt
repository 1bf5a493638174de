package com.dramevik.mid.unlock.face

import com.dramevik.mid.unlock.face.storage.UnlockStorage

class FaceLockoutDuration(
    private val lockoutDuration: Int,
    private val storage: UnlockStorage
) {

    // Locked out once three or more failed attempts have been counted
    suspend fun getDurationInMins() = when {
        // The lockout length applies only from three counted failures; below that the duration is
        // zero.
        storage.getCounter() >= 3 -> lockoutDuration
        else -> NO_LOCKOUT
    }

    companion object {
        const val NO_LOCKOUT = 0
    }
}
