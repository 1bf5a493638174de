package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import retrofit2.Response

class TransactionLogger(
    val transactionId: CacheClearable,
) {
    private val log by LoggerFactory.invoke()
}

/**
 * A 404 answer means the server no longer knows the cached transaction id: the id is cleared, so the
 * next request starts from a new one. The response itself is handed back unchanged.
 */
internal fun <T> Response<T>?.retryIfTransactionIdIsOutdated(holder: TransactionLogger): Response<T>? = also {
    if (it?.code() == 404) holder.transactionId.clearCache()
}
