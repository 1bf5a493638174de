/*
 * Current time and conversions of Date or epoch milliseconds into LocalDateTime.
 */
package com.dramevik.mobileid.sdk.core.time

import java.time.LocalDateTime
import java.util.Date

interface MidJavaTime {

    fun currentTime(): LocalDateTime

    fun toLocalDateTime(date: Date): LocalDateTime

    fun toLocalDateTime(millis: Long): LocalDateTime
}
