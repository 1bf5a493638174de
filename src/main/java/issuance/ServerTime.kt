package issuance

import retrofit2.Response

/**
 * The server's time from the response's HTTP Date header, in epoch milliseconds; 0 when the header
 * is absent or unreadable.
 */
fun Response<*>.serverTimeMillis(): Long = headers().getDate("Date")?.time ?: 0L
