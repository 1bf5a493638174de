package mid.sdk.api

import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.sdk.NotValidStateException

/**
 * Reads the instance's enrollment state for steps that are started from outside the enrollment
 * screens, such as an OTP deep link: such a step is only valid while an enrollment is in progress
 * and the instance is not locked for an upgrade.
 */
class CredentialStore(
    credentialsHolder: CredentialsHolder,
    private val ipvEngine: IpvEngine,
    private val upgradeTracker: UpgradeRequiredTracker,
) {

    @Throws(NotValidStateException::class)
    suspend fun stopAndStart(start: () -> Unit) {
        if (upgradeTracker.lockReasons.contains(LockReason.UPGRADE_REQUIRED) || !ipvEngine.isInProgress()) {
            throw NotValidStateException("stopAndStart")
        }
        start()
    }
}
