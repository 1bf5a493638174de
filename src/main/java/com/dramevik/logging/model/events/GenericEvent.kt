package com.dramevik.logging.model.events

import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date

class GenericEvent<TData>(
    @SerializedName("type") override val type: String,
    @SerializedName("data") val data: TData
) : Event {

    @SerializedName("datetime")
    override val datetime: Date = Calendar.getInstance().time

}
