/*
 * Contract for queuing Event objects, reading them back as JSON elements, and flushing.
 */
package com.dramevik.logging.storage;

import com.google.gson.JsonElement;
import com.dramevik.logging.model.events.Event;

import java.util.List;

public interface EventQueue {
   List<JsonElement>  getEvents();
   void add(Event event);
   void flush();
}
