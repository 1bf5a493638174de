package com.microblink.entities.recognizers.blinkid.eudl;

/**
 * Enumeration that specifies the country of EUDL that is being scanned
 */
public enum EudlCountry {
    /**
     * UK EUDL type
     */
    EUDL_COUNTRY_UK,

    /**
     * German EUDL type
     */
    EUDL_COUNTRY_GERMANY,

    /**
     * Austrian EUDL type
     */
    EUDL_COUNTRY_AUSTRIA,

    /**
     * Automatically detect the type of EUDL from the scanned document
     */
    EUDL_COUNTRY_AUTO;
}
