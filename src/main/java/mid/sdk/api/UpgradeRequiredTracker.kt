/*
 * Keeps the UPGRADE_REQUIRED lock reason in a LockReasonStore and tells the event dispatcher the
 * resulting Mobile ID status only when the reason is actually added or removed. Repeated add or
 * remove calls are logged and send no notification.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.MobileIdStatus
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

class UpgradeRequiredTracker(
    private val store : LockReasonStore,
    private val statusListener : EventDispatcher
) {

    private val loggerFactory: MidSdkLoggerFactory = LoggerFactoryHolder.createStatusLoggerFactory()
    private val log by loggerFactory

    val lockReasons: Set<LockReason> get() = store.lockReasons

    fun addUpgradeRequired() {
        val lockReason = LockReason.UPGRADE_REQUIRED
        if (store.lockReasons.contains(lockReason)) {
            log.info("$lockReason already known, ignoring...")
        }
        else {
            store.lock(lockReason)

            // Re-reads the store after locking, so the reported status reflects what the store
            // kept: UPGRADE_REQUIRED if the reason is present, otherwise ACTIVE.
            val currentStatus = when (store.lockReasons.contains(lockReason)){
                true -> MobileIdStatus.UPGRADE_REQUIRED
                else-> MobileIdStatus.ACTIVE
            }
            statusListener.notifyMobileIdStatusChanged(currentStatus)
        }
    }

    fun removeUpgradeRequired() {
        val lockReason = LockReason.UPGRADE_REQUIRED
        if (store.lockReasons.contains(lockReason)) {
            store.unlock(lockReason)

            // After unlocking, an absent reason gives ACTIVE; other lock reasons still in the
            // store do not affect this status.
            val currentStatus = when (store.lockReasons.contains(lockReason)){
                true -> MobileIdStatus.UPGRADE_REQUIRED
                else -> MobileIdStatus.ACTIVE
            }
            statusListener.notifyMobileIdStatusChanged(currentStatus)
        }
        else {
            log.info("$lockReason already removed, ignoring...")
        }
    }
}
