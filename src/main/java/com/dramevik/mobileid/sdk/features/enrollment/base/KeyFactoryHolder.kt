package com.dramevik.mobileid.sdk.features.enrollment.base

import java.security.KeyFactory

internal object KeyFactoryHolder {
    val keyFactory = lazy { KeyFactory.getInstance("") }
}
