package com.dramevik.mid.error.model

/**
 * Enum holding action definitions for error views.
 *
 */
enum class FinishAction(val value: String) {
    /**
     * Each value string equals its constant name, so value and name can be used interchangeably.
     */
    BACK("BACK"), CANCEL_ENROLLMENT("CANCEL_ENROLLMENT"), FINISH_APP("FINISH_APP")
}
