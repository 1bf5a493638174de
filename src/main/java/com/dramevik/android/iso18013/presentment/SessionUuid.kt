package com.dramevik.android.iso18013.presentment

import java.util.UUID

internal object SessionUuid {
    @JvmField
    val SESSION_ID: UUID = UUID.randomUUID()
}
