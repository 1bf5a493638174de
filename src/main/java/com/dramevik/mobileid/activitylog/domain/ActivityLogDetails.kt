/*
 * Declares the contract for activity log details: a suspending check that shows a pending
 * notification through a given result launcher, navigation observing tied to a lifecycle, and a
 * flow of received-request events.
 */
package com.dramevik.mobileid.activitylog.domain

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import com.dramevik.mid.sdk.events.EventType
import kotlinx.coroutines.flow.Flow

interface ActivityLogDetails {

    suspend fun checkForNotificationAndDisplay(
        context: Context,
        activityResult: ActivityResultLauncher<Intent>
    )

    fun observeNavigation(lifecycleOwner: LifecycleOwner)

    val requestReceivedEvent: Flow<EventType.NotificationEvent.RequestReceived>
}
