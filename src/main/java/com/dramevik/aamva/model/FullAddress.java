/*
 * Holds one address as three final strings, named after the three PostalCodeFormat constants. The
 * constructor stores them as given and checks none for null.
 */
package com.dramevik.aamva.model;

public class FullAddress {
    public final String noPostalCode;
    public final String postalCodeShort;
    public final String postalCodeFull;

    public FullAddress(String noPostalCode, String postalCodeShort, String postalCodeFull) {
        this.noPostalCode = noPostalCode;
        this.postalCodeShort = postalCodeShort;
        this.postalCodeFull = postalCodeFull;
    }
}
