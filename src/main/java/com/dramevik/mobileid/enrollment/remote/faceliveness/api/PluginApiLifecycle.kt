/*
 * Callbacks the host gets from a plugin's flow: menu taps, success, error, restart with a
 * strategy, and cancellation by session id.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.api

import android.app.Activity

interface PluginApiLifecycle {

    fun onMenuClicked(context: Activity)

    suspend fun onSuccess()

    suspend fun onError()

    suspend fun onRestart(
        restartStrategy: RestartStrategy = RestartStrategy.Default
    )

    suspend fun onCancel(sessionId: String)

    suspend fun onSessionCancelled(sessionId: String)
}
