package com.dramevik.capture.document.api.model

import androidx.annotation.Keep

/**
 * The side of document(s) captured.
 *
 * Can be used when needed to capture one side, a following of them or both sides.
 *
 * @see CaptureUseCase
 */
@Keep
enum class DocumentSide {
    /**
     * Front side of the document(s) if need to capture only once or propose you after capture to continue with back side.
     */
    FRONT,

    /**
     * Back side of the document(s) if need to capture only once or propose you after capture to continue with front side.
     */
    BACK,

    /**
     * [com.dramevik.capture.document.api.CaptureListener] asks for unknown side (used internally),
     */
    UNKNOWN
}
