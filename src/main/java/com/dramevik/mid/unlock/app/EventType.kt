package com.dramevik.mid.unlock.app

import com.dramevik.mobileid.analytics.internal.UnlockType

internal interface EventType {
    fun asEventType(): UnlockType
}
