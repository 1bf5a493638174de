package com.dramevik.mobileid.error

import android.content.Context
import android.content.Intent
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.model.Error
import com.dramevik.mid.error.model.ErrorEvent
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.Event
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.event.EventHandler

class ErrorEventHandler(private val context: Context): EventHandler {

    private val log by LoggerFactory.invoke()

    override suspend fun handle(event: Event) {
        when (event) {
            is ErrorEvent -> showError(event.error)
            is DisplayErrorEvent -> showError(event)
            else -> {}
        }
    }

    private fun showError(error: Error) {
        log.d("Show error: $error")
        ErrorDisplayActivity.show(context, error.code.value, true)
    }

    private fun showError(errorEvent: DisplayErrorEvent) {
        log.d("Show error: $errorEvent")
        ErrorInfoActivity.show(
            context,
            errorEvent.code,
            getHeaderText(errorEvent),
            getMessageText(errorEvent),
            getIcon(errorEvent),
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    private fun getHeaderText(event: DisplayErrorEvent) =
        context.getText(event.header).toString()

    private fun getMessageText(event: DisplayErrorEvent) =
        context.getText(event.message).toString()

    private fun getIcon(event: DisplayErrorEvent) = ErrorInfoActivity.ImageType.ICON_ERROR
}
