package com.dramevik.mid.error.model

import com.dramevik.mobileid.common.events.Event

/**
 * An [Error] sent on the event bus, for the error screen to show.
 */
class ErrorEvent(val error: Error) : Event
