package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.LoggerFactory

class BusinessProcess(cache: Cache) {
    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()

    private val log by loggerFactory

    private val businessProcessCache = CachedValue(cache, "businessProcess")

    fun setBusinessProcess(businessProcess: String) {
        log.debug { "Set: $businessProcess" }
        businessProcessCache.value = businessProcess
    }

    fun getBusinessProcess(): String? {
        val businessProcess = businessProcessCache.value
        log.verbose { "Read: $businessProcess" }
        return businessProcess
    }
}
