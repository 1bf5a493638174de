package com.dramevik.mid.unlock.app

internal interface EventType {
    fun asEventType(): UnlockType
}
