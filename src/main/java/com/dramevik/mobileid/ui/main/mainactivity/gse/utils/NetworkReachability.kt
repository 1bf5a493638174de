/*
 * Checks connectivity in two stages: hasNetworkAvailable asks ConnectivityManager whether the
 * active network is connected, and hasInternetConnected, only when that passes, connects to a
 * fixed HTTPS endpoint and treats a 200 response as working internet. Each result is logged under
 * the GSE tag. hasInternetConnected does blocking network I/O, so calling it on the Android main
 * thread throws NetworkOnMainThreadException.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object NetworkReachability {

    private val gseLog: Logger by LoggerFactory("GSE")

    fun hasNetworkAvailable(context: Context): Boolean {
        val service = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        // The nullable cast lets a missing service yield a null manager, which ends in false.
        val connectivityManager = service as ConnectivityManager?
        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
        // Logs only whether an active network exists, so it can print true while the method
        // returns false.
        gseLog.d("NETWORK_INFO:hasNetworkAvailable: ${activeNetwork != null}")
        return activeNetwork?.isConnected ?: false
    }

    fun hasInternetConnected(context: Context): Boolean {
        if (hasNetworkAvailable(context)) {
            var urlc: HttpURLConnection? = null
            try {
                val url = URL("https://connectivity-check.example")
                urlc = url.openConnection() as HttpURLConnection
                urlc.setRequestProperty("User-Agent", "Test")
                urlc.setRequestProperty("Connection", "close")
                urlc.connectTimeout = 2000
                urlc.connect()
                gseLog.d("NETWORK_INFO:hasInternetConnected: ${urlc.responseCode == 200}")
                return (urlc.responseCode == 200)
            } catch (e: IOException) {
                gseLog.d("NETWORK_INFO:Error checking internet connection")
            } finally {
                // Runs on both the return and exception paths, releasing the connection either
                // way.
                urlc?.disconnect()
            }
        } else {
            gseLog.d("NETWORK_INFO:Error checking internet connection")
        }
        gseLog.d("NETWORK_INFO:hasInternetConnected: false")
        return false
    }
}
