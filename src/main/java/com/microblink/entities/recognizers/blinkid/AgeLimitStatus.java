package com.microblink.entities.recognizers.blinkid;

/**
 * Enumeration describing availability of age limit data and comparison result when age limit is provided.
 */
public enum AgeLimitStatus {

    /** Age limit is not provided */
    NotAvailable,

    /** Age limit is provided and subject is below age limit */
    BelowAgeLimit,

    /** Age limit is provided and subject is over age limit */
    OverAgeLimit
}
