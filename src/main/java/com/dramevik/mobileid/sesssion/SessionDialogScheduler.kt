/*
 * Runs a suspending action once after a delay in milliseconds. A java.util.Timer fires the task,
 * and the task launches the action on an IO coroutine scope.
 */
package com.dramevik.mobileid.sesssion

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SessionDialogScheduler(
    private val timer: Timer
) : DialogScheduler, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    override fun schedule(timeout: Long, action: suspend () -> Unit) {
        timer.schedule(object : TimerTask() {
            override fun run() {
                val currentTimerTask = this
                // Because the scope uses a SupervisorJob, a failing action does not cancel actions
                // that are launched later.
                launch {
                    action.invoke()
                    currentTimerTask.cancel()
                }
            }
        }, timeout)
    }
}
