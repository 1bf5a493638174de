package com.dramevik.capture.document.wrapper

/**
 * Lifecycle states of the wrapper, from setup through capture to finish.
 */
internal enum class WrapperState {
    NOT_INITIALIZED,
    NOT_STARTED,
    PREVIEW_ACTIVE,
    CAPTURE_STARTED,
    CAPTURE_STOPPED,
    FINISHED,
}
