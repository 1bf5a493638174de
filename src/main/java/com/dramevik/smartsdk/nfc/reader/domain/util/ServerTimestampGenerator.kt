package com.dramevik.smartsdk.nfc.reader.domain.util

import java.math.BigDecimal
import java.sql.Timestamp

const val MILLIS_IN_SECOND = 1000L

internal fun toServerTimestamp(timeInMillis: Long): BigDecimal {
    val timestampDate = Timestamp(timeInMillis)
    val millisTimestamp = timeInMillis.toString().takeLast(3)
    return BigDecimal("${timestampDate.time / MILLIS_IN_SECOND}.$millisTimestamp")
}

internal fun fromServerTimestampToMillis(serverTimestamp: BigDecimal): Long {
    val multiplier = BigDecimal.valueOf(MILLIS_IN_SECOND)
    return serverTimestamp.multiply(multiplier).toLong()
}
