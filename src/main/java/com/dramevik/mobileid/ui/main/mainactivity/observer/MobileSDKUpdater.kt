/*
 * Schedules a background update of the mobile ID SDK each time an observed lifecycle owner starts.
 * register must be called first to add this object as an observer. After that, every ON_START
 * builds a one-time WorkManager request for MidSdkUpdateWorker and queues it under WORK_NAME.
 */
package com.dramevik.mobileid.ui.main.mainactivity.observer

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.update.MidSdkUpdateWorker
import com.dramevik.mobileid.common.log.LoggerFactory

class MobileSDKUpdater(private val context: Context) : LifecycleObserver {

    private val log: Logger by LoggerFactory()

    fun register(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Runs on each ON_START of every owner passed to register, so returning to the foreground asks
     * for another update.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        log.d("Start update mobileID SDK")
        // The worker is held back until the device has a connected network.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequest.Builder(MidSdkUpdateWorker::class.java)
            .setConstraints(constraints)
            .build()
        // KEEP leaves a pending or running update with the same name in place, so each start leaves
        // only one queued request.
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME, ExistingWorkPolicy.KEEP, request
        )
    }

    companion object {
        /**
         * Unique work name. Any other code that enqueues or cancels under this same string shares
         * the one slot.
         */
        const val WORK_NAME = "MobileSDKUpdate"
    }
}
