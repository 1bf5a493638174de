/*
 * Passes each received request notification straight to the activity's events handler.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mid.sdk.events.EventType.NotificationEvent.RequestReceived

fun MainActivity.handleRequestReceived(event: RequestReceived) = mainActivityEventsHandler.onRequestReceived(event)
