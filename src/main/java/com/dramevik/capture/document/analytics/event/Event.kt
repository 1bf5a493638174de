/*
 * Pairs an EventType with a payload typed Any, so payload type goes unchecked.
 */
package com.dramevik.capture.document.analytics.event

data class Event(val eventType: EventType, val data: Any)
