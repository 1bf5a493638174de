/*
 * Builds a NetworkAwareExecutor for the Koin container by taking the NetworkMonitor from the scope
 * and wrapping it in a NetworkAwareActionRunner. The parameters holder is not read.
 */
package com.dramevik.mid.sdk.http

import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareActionRunner
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareExecutor
import com.dramevik.mid.sdk.http.networkexecutor.NetworkMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkAwareExecutorFactory : (Scope, ParametersHolder) -> NetworkAwareExecutor {
    override fun invoke(p1: Scope, p2: ParametersHolder): NetworkAwareExecutor {
        val networkMonitor = p1.get<NetworkMonitor>()
        val actionRunner = NetworkAwareActionRunner(networkMonitor)
        return NetworkAwareExecutor(actionRunner)
    }
}
