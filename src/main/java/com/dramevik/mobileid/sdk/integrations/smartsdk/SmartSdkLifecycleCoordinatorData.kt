/*
 * Guards lifecycle calls with the stored initialization result. On Success the action runs on the
 * wrapped lifecycle. On Failure it only logs an error. Because initializationResult is mutable,
 * each call checks its current value.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk

import com.dramevik.mobileid.sdk.core.log.LoggerFactory

internal class SmartSdkLifecycleCoordinatorData (
        private val smartSdkLifecycle: SmartSdkLifecycle,
        var initializationResult: InitializationResult
) {
    private val loggerFactory = LoggerFactory()
    private val log by loggerFactory

    suspend fun action(actionOnCoordinator: suspend SmartSdkLifecycle.() -> Unit) {
        initializationResult.let {
            when (it) {
                is InitializationResult.Success -> smartSdkLifecycle.actionOnCoordinator()
                is InitializationResult.Failure -> log.e { "Unable to execute $actionOnCoordinator" }
            }
        }
    }
}
