/*
 * Handles device-level events: an upgrade-required signal is passed to the tracker, and data
 * clearing is launched on the handler's own IO coroutine scope. clearData logs and swallows any
 * exception from the cleaner, so a failed clear does not propagate to its caller.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class DeviceRemovalHandler(
    private val upgradeTracker: UpgradeRequiredTracker,
    internal val statusListener : EventDispatcher,
    private val dataCleaner : MetadataCleaner
) : CoroutineScope {

    /**
     * Delegates to the private IO scope, so coroutines started with launch here run on
     * Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(Dispatchers.IO)
    private val loggerFactory: MidSdkLoggerFactory = LoggerFactoryHolder.createStatusLoggerFactory()
    private val log by loggerFactory

    fun onUpgradeRequired() {
        upgradeTracker.addUpgradeRequired()
    }

    fun launchClearData() {
        // Fire-and-forget: the caller gets no result or exception from this work.
        launch {
            deviceRemoved()
        }
    }

    companion object {

        /**
         * Takes the handler explicitly so it can reach the handler's private cleaner and logger.
         */
        internal suspend fun clearData(
            handler : DeviceRemovalHandler
        ) {
            try {
                handler.dataCleaner.clear()
            } catch (e: Exception) {
                handler.log.e("Unable to clear data when device_removed detected!", e)
            }
        }
    }
}
