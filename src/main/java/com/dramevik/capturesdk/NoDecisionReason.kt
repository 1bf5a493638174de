package com.dramevik.capturesdk

/** Why the engine could not decide on a document capture. */
enum class NoDecisionReason {
    BAD_FRAMING,
    BLUR,
    REFLECTIONS,
    TOO_CLOSE,
    TOO_FAR,
    NOT_STRAIGHT,
    LOW_LIGHTNING,
    CONSISTENCY,
    MRZ_NOT_READ,
    PDF417_NOT_READ,
    ESF_NOT_READ
}
