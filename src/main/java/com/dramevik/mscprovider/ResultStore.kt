/*
 * Keeps capture events keyed by timestamp; an event whose timestamp is already stored replaces the
 * earlier one.
 */
package com.dramevik.mscprovider

internal class ResultStore {
    private val entries: MutableMap<Long, CaptureEvent> = mutableMapOf()

    fun clear() = entries.clear()
    fun put(info: CaptureEvent) {
        entries[info.timestamp] = info
    }

    fun getItems(): List<CaptureEvent> = entries.values.toList()
}
