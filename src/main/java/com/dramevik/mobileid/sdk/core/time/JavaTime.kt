/*
 * Converts Date values and epoch milliseconds into LocalDateTime through one zone, the device
 * default captured when the object is first used. Timestamps go back through the same zone, so
 * currentTimestamp turns currentTime into epoch milliseconds again.
 */
package com.dramevik.mobileid.sdk.core.time

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date

internal object JavaTime : MidJavaTime {

    /**
     * Read once, so later changes to the system default zone are not seen by any conversion here.
     */
    private val zoneId = ZoneId.systemDefault()

    private fun toTimestamp(localDate: LocalDateTime) =
        localDate.atZone(zoneId).toInstant().toEpochMilli()

    override fun currentTime(): LocalDateTime = LocalDateTime.now(zoneId)

    fun currentTimestamp(): Long = toTimestamp(currentTime())

    /**
     * Uses UTC rather than zoneId, so the result is the same on every device.
     */
    fun epochTime(): LocalDateTime = LocalDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC)

    override fun toLocalDateTime(date: Date): LocalDateTime =
        LocalDateTime.ofInstant(date.toInstant(), zoneId)

    /**
     * Needs an ISO text with an offset and throws DateTimeParseException otherwise.
     */
    fun toZonedDateTime(date: String): ZonedDateTime =
        ZonedDateTime.parse(date)

    fun toLocalDate(date: Date): LocalDate =
        toLocalDateTime(date).toLocalDate()

    fun toLocalDate(timestamp: Long): LocalDate =
        toLocalDateTime(timestamp).toLocalDate()

    override fun toLocalDateTime(millis: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), zoneId)
}
