/*
 * Implements server time by calling the configured configuration URL and reading the response Date
 * header as epoch milliseconds. Any exception is logged and yields 0.
 */
package com.dramevik.mobileid.sdk.core.time

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.cache.log.LoggerFactory

import time.HeadApiClient

internal class ServerTimestamp constructor(
    private val config: ServerTimeConfig,
) : ServerTime {
    private val log: Logger by LoggerFactory()

    private val timeClient =
        HeadApiClient(
            config.baseUrl,
            config.certificatePins,
        )

    override suspend fun getCurrent(): Long =
        try { 
            val response = timeClient.service.checkAvailability(config.walletConfigUrl)
            // getDate parses the HTTP Date header; when it is absent the result is 0 rather than
            // null.
            response.headers().getDate("Date").let { date ->
                
                date?.time ?: 0L
            }
        } catch (e: Exception) {
            // server time unavailable, report 0
            log.e(e.message.orEmpty(), e)
            0L
        }
}
