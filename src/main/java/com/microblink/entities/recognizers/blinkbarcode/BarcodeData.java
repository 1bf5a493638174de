package com.microblink.entities.recognizers.blinkbarcode;

import com.dramevik.mscprovider.BarcodeType;

/**
 * Results object that holds the data associated with barcode: the type of the barcode and
 * the string data it carries.
 */
public class BarcodeData {

    public static final String CLASS_NAME = BarcodeData.class.getName();

    /**
     * Type of the result as one of the {@link BarcodeType}
     */
    public BarcodeType type;
    /**
     * Barcode string data that the barcode is carrying.
     */
    public String data;

    /**
     * Returns a string representation of the result.
     */
    @Override
    public String toString() {
        // Both fields must be set first: a null type throws NullPointerException here, while a
        // null data is printed as the text "null".
        return type.name() + "\n\n" + data;
    }

}
