/*
 * Tells every registered device-removed listener, then clears the handler's stored data.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.api.events.DeviceRemovedEventListener

internal suspend fun DeviceRemovalHandler.deviceRemoved() {
    val logger = statusListener.log
    statusListener.listeners.filterIsInstance<DeviceRemovedEventListener>().forEach {
        it.onDeviceRemoved()
    }
    // Runs only after all listeners have returned, so they still see the data before it is
    // cleared.
    DeviceRemovalHandler.clearData(this)
}
