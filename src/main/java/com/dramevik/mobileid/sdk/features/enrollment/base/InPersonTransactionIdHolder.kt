package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

class InPersonTransactionIdHolder(
    private val accessToken: InPersonAccessToken,
    cache: Cache,
    initialValue: String
) :
    TransactionIdProvider {

    override fun getAccessToken() = accessToken
    private val transactionIdStore = CachedValue("inPersonTransactionId", cache, "IPV_TRANSACTION_ID", initialValue)

    override fun getValue() = transactionIdStore.getValue()

    override fun isClearable() = transactionIdStore.memoryValue != null || transactionIdStore.cache.get(transactionIdStore.cacheKey) != null

    override fun clearCache() {
        accessToken.clearCache()
        transactionIdStore.clear()
    }
}
