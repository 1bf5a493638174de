/*
 * Reports whether the current default network has internet capability, and attaches or detaches
 * callbacks for changes to the default network, using one ConnectivityManager taken from the
 * application context.
 */
package com.dramevik.mobileid.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityService(context: Context) {

    private val connectivityManager =
        context.applicationContext.getSystemService(ConnectivityManager::class.java)!!

    fun isNetworkActive(): Boolean {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // No active network, or no capabilities for it, yields false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: false
    }

    fun registerNetworkListener(listener: ConnectivityManager.NetworkCallback) {
        connectivityManager.registerDefaultNetworkCallback(listener)
    }

    fun unregisterNetworkListener(listener: ConnectivityManager.NetworkCallback) {
        connectivityManager.unregisterNetworkCallback(listener)
    }
}
