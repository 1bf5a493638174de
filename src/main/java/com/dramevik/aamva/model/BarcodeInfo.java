/*
 * Holds five strings read from a barcode: the raw data, an encoded country, the issuer, a version
 * and a card type. The constructor sets all five, and each getter returns its field unchanged. The
 * fields are public and not final, so callers can also read or overwrite them directly without the
 * getters.
 */
package com.dramevik.aamva.model;

public final class BarcodeInfo {

    public String barcodeData;

    public String encodedCountry;

    public String issuer;

    public String version;

    public String cardType;

    public BarcodeInfo(String barcodeData, String encodedCountry, String issuer, String version, String cardType) {
        this.barcodeData = barcodeData;
        this.encodedCountry = encodedCountry;
        this.issuer = issuer;
        this.version = version;
        this.cardType = cardType;
    }

    public String getBarcodeData() {
        return barcodeData;
    }

    public String getEncodedCountry() {
        return encodedCountry;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getVersion() {
        return version;
    }

    public String getCardType() {
        return cardType;
    }
}
