/*
 * Names each state the app can report, stored by name in MidAppStatusCache; the companion's
 * unlockStatuses picks out four of the ten.
 */
package com.dramevik.mid

enum class MidAppStatus {
    ACTIVE,
    EMPTY_WALLET,
    WALLET_CLEARED,
    FIRST_ENROLLMENT_IN_PROGRESS,
    NEXT_ENROLLMENT_IN_PROGRESS,
    LOCKED,
    PENDING,
    PENDING_DENIED,
    UPGRADE_REQUIRED,
    DEVICE_REMOVED;

    companion object {
        val unlockStatuses = listOf(
            ACTIVE,
            NEXT_ENROLLMENT_IN_PROGRESS,
            PENDING,
            LOCKED
        )
    }
}
