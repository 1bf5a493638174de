/*
 * A read-only collection of media records that can be reached by index or id, or filtered by media
 * type.
 */
package com.dramevik.mobileid.internal.credentials

interface MediaRecords {
    val size: Int
    fun filter(mediaType: MediaType): Array<MediaRecord>
    fun elementAt(index: Int): MediaRecord
    fun all(): Array<MediaRecord>
    fun findById(id: String): MediaRecord?
}
