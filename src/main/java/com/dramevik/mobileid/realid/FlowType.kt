package com.dramevik.mobileid.realid

/**
 * Represents possible Flow to present.
 */
enum class FlowType {
    /**
     * Each constant names one flow that can be shown.
     */
    PROOF_OF_IDENTITY,
    PROOF_OF_NAME_CHANGE,
    PROOF_OF_SSN,
    TWO_PROOFS_OF_RESIDENCY,
    PROOF_OF_LEGAL_PRESENCE
}
