package com.dramevik.common.capturesdk.core.uhdManagement.analitics

enum class MigrationToFhdReason {
    RESOLUTION_NOT_SUPPORTED,
    FRAME_VERIFICATION_FAILURE,
    INSUFFICIENT_HARDWARE,
    LOW_MEMORY
}
