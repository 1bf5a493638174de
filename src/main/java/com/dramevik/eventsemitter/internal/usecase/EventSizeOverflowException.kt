/*
 * Unchecked error signalling an event over the single-event size limit.
 */
package com.dramevik.eventsemitter.internal.usecase

class EventSizeOverflowException : RuntimeException("Event size limit has been exceeded. The size of one event can be a maximum of 1mb.")
