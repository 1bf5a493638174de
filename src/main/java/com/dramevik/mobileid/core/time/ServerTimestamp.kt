/*
 * Reads the server's clock from the HTTP Date header of a request to the wallet config URL,
 * returning epoch milliseconds. A missing Date header, or any exception during the request, yields
 * 0 instead of an error.
 */
package com.dramevik.mobileid.core.time

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import retrofit2.Response

/**
 * Implementation of [ServerTime] for the 'Date' header through a network request to [ServerTimeConfig.walletConfigUrl].
 *
 */

class ServerTimestamp(private val config: ServerTimeConfig) : ServerTime {

    private val log: Logger by LoggerFactory()
    private val provider: ServerTimeApiProvider = ServerTimeApiProvider(config.baseUrl)

    override suspend fun getCurrent(): Long {
        return try {
            provider.api.timestamp(config.walletConfigUrl).getDate() ?: 0L
        }
        catch (e: Exception) {
            log.e(e.message ?: "", e)
            0L
        }
    }

    /**
     * Null when the Date header is absent or cannot be parsed as an HTTP date; otherwise converts
     * it to epoch milliseconds.
     */
    private fun Response<*>.getDate(): Long? = headers().getDate(DATE_HEADER_NAME)?.time

    companion object {
        @Deprecated(message = "Deprecated")
        const val DATE_HEADER_NAME = "Date"
    }
}
