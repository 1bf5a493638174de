package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.core.log.LoggerFactory

class TransactionLogger(
    val transactionId: CacheClearable,
) {
    private val log by LoggerFactory.invoke()
}
