/*
 * Shows dialogs for session events on the activity that was last started, and dismisses them when
 * that activity stops. The init block collects the session event flow on an IO scope. Each event
 * is switched to the main thread and handed to the dialog provider together with the current
 * activity. A successful dialog is shown and recorded under that activity. Lifecycle callbacks
 * keep currentActivity up to date, and onActivityStopped dismisses and forgets every dialog
 * recorded for the stopping activity.
 */
package com.dramevik.mobileid.sesssion

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.sessionevents.SessionEvent
import com.dramevik.mobileid.core.sessionevents.SessionEvents

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class SessionEventActivityListener(
    sessionEvents: SessionEvents,
    private val sessionDialogProvider: SessionDialogProvider
) : Application.ActivityLifecycleCallbacks, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    private val log by LoggerFactory()
    /**
     * Set by onActivityCreated and onActivityStarted, and cleared only when that same activity
     * stops.
     */
    private var currentActivity: Activity? = null
    /**
     * Dialogs shown for each activity, kept so that onActivityStopped can dismiss them; an entry
     * is removed once its dialogs are dismissed.
     */
    private val dialogsPerActivity = ConcurrentHashMap<Activity, MutableList<Dialog>>()

    init {
        sessionEvents
            .events
            .onEach {
                showDialog(it)
            }
            .launchIn(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        log.d("SessionActivity: onActivityCreated ${activity.componentName}")
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        log.d("SessionActivity: onActivityStarted ${activity.componentName}")
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        log.d("SessionActivity: onActivityStopped ${activity.componentName} while current is ${currentActivity?.componentName}")
        // Clear only when the stopping activity is the current one, because the next activity may
        // already have started and replaced it.
        if (currentActivity == activity) {
            currentActivity = null
        }
        dismissDialogsFor(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    private suspend fun showDialog(event: SessionEvent) {
        withContext(Dispatchers.Main) {
            // The provider receives currentActivity even when it is null; a Success that arrives
            // with no current activity is neither shown nor recorded.
            when (val result = sessionDialogProvider.getDialog(event, currentActivity)) {
                is SessionDialogResult.Success -> {
                    currentActivity?.let {
                        if (!dialogsPerActivity.containsKey(it)) {
                            dialogsPerActivity[it] = mutableListOf()
                        }
                        val dialog = result.sessionDialog.show()
                        dialogsPerActivity[it]?.add(dialog)
                        log.d("Dialog appeared for ${it.componentName}")
                    }
                }
                is SessionDialogResult.Failure -> log.e("Unable to show dialog for event: $event. Reason: ${result.reason}")
            }
        }
    }

    private fun dismissDialogsFor(activity: Activity) {
        log.d("Trying to dismissDialogsFor ${activity.componentName}")
        dialogsPerActivity[activity]?.let { dialogList ->
            log.d("There are dialogs to dismiss ${dialogList.size}")
            dialogList.forEach {
                it.dismiss()
            }
            // Clearing and removing the entry means the next dialog for this activity starts a
            // fresh list.
            dialogList.clear()
            dialogsPerActivity.remove(activity)
        }

    }
}
