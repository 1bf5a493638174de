/*
 * Koin module registering one shared NetworkMonitor and one NetworkAwareExecutor, each built by a
 * factory given the scope and injection parameters.
 */
package com.dramevik.mid.sdk.http

import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareExecutor
import com.dramevik.mid.sdk.http.networkexecutor.NetworkMonitor
import org.koin.core.module.Module
import org.koin.dsl.module

object NetworkDI {

	fun module(): Module = module {
		single<NetworkMonitor> { SystemNetworkMonitorFactory(this, it) }
		single<NetworkAwareExecutor> { NetworkAwareExecutorFactory(this, it) }
	}
}
