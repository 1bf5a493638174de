/*
 * Names the disclosure modes. fromString matches a constant by its exact, case-sensitive name and
 * falls back to FULL_INFO for null or unmatched input.
 */
package com.dramevik.mid.aamva.encoder.enums

enum class PrivacyMode {
    FULL_INFO,
    PROVE_AGE,
    AIRPORT,
    RENT_CAR,
    STATE_SERVICES;

    companion object {
        fun fromString(value: String?): PrivacyMode {
            if (value != null) {
                for (mode in values()) {
                    if (mode.name == value) {
                        return mode
                    }
                }
            }
            return FULL_INFO
        }
    }
}
