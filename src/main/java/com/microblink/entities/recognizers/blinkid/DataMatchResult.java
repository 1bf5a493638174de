package com.microblink.entities.recognizers.blinkid;

/** Describes data match result
 */
public enum DataMatchResult {

    /** @brief Data match detector was not performed */
    NotPerformed,

    /** @brief Data match detector failed */
    Failed,

    /** @brief Data match was successful */
    Success

}
