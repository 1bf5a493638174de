/*
 * Holds one-shot LiveData events that send the UI to the inbox and carry a notification id.
 */
package com.dramevik.mobileid.ui.inbox

import androidx.lifecycle.MutableLiveData

import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit

class InboxNotificationData {
    val notificationId = MutableLiveData<LiveDataEvent<String>>()
    val toInboxEvent = MutableLiveData<LiveDataEvent<Unit>>()

    fun setNewNotificationId(id: String) {
        // The inbox event is emitted before the id.
        toInboxEvent.emit()
        notificationId.emit(id)
    }
}
