package com.dramevik.logging.storage

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dramevik.logging.model.events.FlattenedEvent

import kotlin.Lazy

object GsonProvider {
    private fun createBuilder() = GsonBuilder()
        .setPrettyPrinting()
        .setDateFormat("")
        .registerTypeAdapter(FlattenedEvent::class.java, FlattenedEventSerializer())

    private val gsonLazy: Lazy<Gson> = lazy {
        createBuilder().create()
    }

    val gson: Gson
        get() = gsonLazy.value
}
