package com.dramevik.logging.model.events

import java.util.Date

/**
 * A logged event: its type name and the time it was created.
 */
interface Event {
    val type: String
    val datetime: Date
}
