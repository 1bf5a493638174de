package com.dramevik.mobileid.sdk.api.events

/**
 * Listener of device removed event
 */
interface DeviceRemovedEventListener : EventListener {
    /**
     * It is invoked when the device has been removed
     */
    fun onDeviceRemoved()
}
