/*
 * Enumerates the document kinds a capture can recognise or be asked for. @Keep keeps the enum and
 * its constants through code shrinking.
 */
package com.dramevik.capture.document.api.model

import androidx.annotation.Keep

/**
 * Document type recognized within the captured image (or the requested one to the listener).
 *
 * Just gives some information about the kind of document captured. May save information such as layout processing,
 * internal filtering or other domain features.
 */
@Keep
enum class DocumentType {
    UNKNOWN, OTHER, ID, PASSPORT, VISA, GREEN_CARD, MALAYSIAN_PASSPORT_IMM13P, DRIVING_LICENSE, IDQR
}
