package com.dramevik.logging.storage

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dramevik.logging.log.Logger
import com.dramevik.logging.model.events.Event

class EventRepository(private val storage: StringQueue) : EventQueue {
    private val gson = GsonProvider.gson

    override fun flush() {
        Logger.debug("Clearing events")
        storage.clear()
    }

    override fun add(event: Event) {
        val serializedString = gson.toJson(event)
        Logger.debug("Saving $serializedString")
        storage.add(serializedString)
    }

    override fun getEvents(): List<JsonElement> {
        val events = storage.getItems()
        Logger.debug("Read from storage: $events ")
        return events.map {
            JsonParser().parse(it)
        }
    }
}
