/*
 * Stores the EUDL country in native code as the enum's ordinal, and reads it back by indexing
 * EudlCountry.values(), so the enum's declaration order is the shared contract. The nested Result
 * reads the same kind of value but treats -1 as no country.
 */
package com.microblink.entities.recognizers.blinkid.eudl;

/**
 * <p>
 *     EUDL recognizer template. Provides EUDL recognition for Austria, United Kingdom and Germany.
 * </p>
*/
public class EudlRecognizerTemplate {
    /**
     * Builds a EUDL template for specific EUDL country.
     */
    public  EudlRecognizerTemplate(EudlCountry country) {
        this();
        // country.ordinal() throws NullPointerException on null, so a null country fails here.
        setCountry(country);
    }

    public EudlRecognizerTemplate() {
        
    } 

    /**
     * Gets the country of the document.
     * 
     * @return The country of the document.
     */
    public EudlCountry getCountry() {
        // The native value must be a valid ordinal; for example, a stored 1 maps to
        // EUDL_COUNTRY_GERMANY.
        return EudlCountry.values()[countryNativeGet(0)];
    }

    /**
     * Sets the country of the EUDL document
     * 
     * @param country The country of document to be set.
     */
     public void setCountry(EudlCountry country) {
        countryNativeSet(0, country.ordinal()); 
    }

    /**
     * An object containing data from a EUDL document.
     */

    public static class Result  {
        public static native int countryNativeGet(long handle);

        /**
         * Gets the country.
         *
         * @return the country, or null if the native side reports none.
         */
        public EudlCountry getCountry() {
            int dvalue = countryNativeGet(0);
            // -1 means no country, so the method returns null instead of indexing out of range.
            if(dvalue == -1) {
                return null;
            } else {
                return EudlCountry.values()[dvalue];
            }
        }

        @Override
        public String toString() {
            return "EUDL";
        }
    }

    public static native void countryNativeSet(long handle, int country);
    public static native int countryNativeGet(long handle);

}
