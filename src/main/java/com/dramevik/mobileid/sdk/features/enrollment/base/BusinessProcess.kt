package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.LoggerFactory

class BusinessProcess(cache: Cache) {
    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()

    private val log by loggerFactory

    private val businessProcessCache = CachedValue(cache, "businessProcess")

    fun setBusinessProcess(businessProcess: String) {
        log.debug { "Set: $businessProcess" }
        businessProcessCache.setValue(businessProcess)
    }

    fun getBusinessProcess(): String? {
        val businessProcess = businessProcessCache.getValue()
        log.trace { "Read: $businessProcess" }
        return businessProcess
    }

    fun clear() = businessProcessCache.clear()
}
