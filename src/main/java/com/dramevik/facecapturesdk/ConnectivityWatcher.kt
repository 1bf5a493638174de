/*
 * Tracks whether the device's default network is up and reports that as readiness. start registers
 * a callback with the system ConnectivityManager, and its onAvailable and onLost events set a flag
 * held in an observable property, which isReady returns. A started flag guards start and stop, so
 * a repeated call to either does nothing and the callback is never registered twice.
 */
package com.dramevik.facecapturesdk

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ConnectivityWatcher(private val connectivityManager: ConnectivityManager) :
        StartStopController, ReadinessCheck {

    private var started = false

    private val connectedState = ConnectedProperty()

    /**
     * Starts false, so isReady stays false until the first onAvailable arrives after start.
     */
    private var isNetworkConnected by connectedState

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            setConnected(true)
        }

        override fun onLost(network: Network) {
            setConnected(false)
        }
    }

    private fun setConnected(connected: Boolean) {
        isNetworkConnected = connected
    }

    override fun start() {
        NetworkRequest.Builder()
        if (!started) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            started = true
        }
    }

    override fun stop() {
        if (started) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            started = false
        }
    }

    override fun isReady(): Boolean = isNetworkConnected

    private class ConnectedProperty : ObservableProperty<Boolean>(false) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            newValue.toString()
        }
    }

}
