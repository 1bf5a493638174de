package com.dramevik.logging.model.events

import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date

data class FlattenedEvent(
    @SerializedName("type") override val type: String,
    @SerializedName("data") val data: Any,
    @SerializedName("datetime") override val datetime: Date = Calendar.getInstance().time
) : Event
