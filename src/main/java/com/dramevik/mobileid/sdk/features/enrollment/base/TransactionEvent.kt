package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent

internal fun GenericEvent.Builder.addTransactionId(cache: Cache) = apply {
        addParameter("transactionID", cache.get("IPV_TRANSACTION_ID"))
    }
