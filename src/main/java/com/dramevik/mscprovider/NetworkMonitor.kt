package com.dramevik.mscprovider

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.dramevik.capture.document.wrapper.utils.AndroidLogger
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class NetworkMonitor(private val connectivityManager: ConnectivityManager) : Startable, Availability {
    private var started = false

    private class ConnectedState : ObservableProperty<Boolean>(false) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            AndroidLogger.i("NetworkMonitor", newValue.toString())
        }
    }

    private val connectedState = ConnectedState()
    @set:JvmName("setNetworkConnectedState") private var isNetworkConnected by connectedState

    override fun start() {
        AndroidLogger.i("NetworkMonitor", "Network callback register")
        NetworkRequest.Builder()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        started = true
    }


    fun setNetworkConnected(value: Boolean) {
        isNetworkConnected = value
    }

    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                setNetworkConnected(true)
            }

            override fun onLost(network: Network) {
                setNetworkConnected(false)
            }
        }

    override fun isAvailable(): Boolean {
        return isNetworkConnected
    }

    override fun stop() {
        if (started) {
            AndroidLogger.i("NetworkMonitor", "Network callback unregister")
            connectivityManager.unregisterNetworkCallback(networkCallback)
            started = false
        }
    }
}
