package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

/**
 * The enrollment session is identified by the IPV transaction id kept in the enrollment cache;
 * before a transaction exists the id is empty.
 */
object SessionIdResolver {
    fun resolve(cache: Cache): String = cache.get("IPV_TRANSACTION_ID") ?: ""
}
