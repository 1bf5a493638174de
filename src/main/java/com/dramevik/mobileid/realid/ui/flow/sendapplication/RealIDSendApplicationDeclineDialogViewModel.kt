/*
 * Logs analytics for the decline dialog's two buttons and signals a confirmed decline through a
 * LiveData event. Only onDeclineClick emits, and cancel only logs.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender

class RealIDSendApplicationDeclineDialogViewModel(
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) :
    ViewModel() {

    /**
     * Gets one LiveDataEvent wrapper per decline click. Cancel never posts to it.
     */
    val onDeclineEvent = MutableLiveData<LiveDataEvent<Unit>>()

    fun onDeclineClick() {
        // The analytics call runs before emit, so the decline is logged before any observer reacts
        // to the event.
        realIDAnalyticsEventSender.sendApplication().confirmation().decline()
        onDeclineEvent.emit()
    }

    fun onCancelClick() {
        realIDAnalyticsEventSender.sendApplication().confirmation().declineDialogCancel()
    }

}
