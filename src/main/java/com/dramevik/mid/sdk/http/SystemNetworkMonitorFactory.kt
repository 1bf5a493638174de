/*
 * Creates the NetworkMonitor as a SystemServiceNetworkMonitor over the Android context held by the
 * Koin scope. androidContext() needs that context to be registered in the container, and the
 * parameters are ignored.
 */
package com.dramevik.mid.sdk.http

import com.dramevik.mid.sdk.http.networkexecutor.NetworkMonitor
import com.dramevik.mid.sdk.http.networkexecutor.SystemServiceNetworkMonitor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SystemNetworkMonitorFactory : (Scope, ParametersHolder) -> NetworkMonitor {
    override fun invoke(p1: Scope, p2: ParametersHolder): NetworkMonitor =
        SystemServiceNetworkMonitor(p1.androidContext())
}
