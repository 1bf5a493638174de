package com.dramevik.logging.model.events

import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date

class SimpleEvent(eventType: String) : Event {

    @SerializedName("datetime")
    override val datetime: Date = Calendar.getInstance().time

    @SerializedName("type")
    override val type = eventType
}
