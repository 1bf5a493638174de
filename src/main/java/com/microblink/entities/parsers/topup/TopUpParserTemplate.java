package com.microblink.entities.parsers.topup;

/**
 * Template of the top up voucher number parser: its settings and its result.
 *
 * @see TopUpPreset
 */
public class TopUpParserTemplate {
    /**
     * Result of the top up parser.
     */
    public class Result {
        /**
         * Parsed top up number or its parts.
         */
        public String text;

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Sets a predefined settings for top up parser.
     *
     * @param topUpPreset
     * The enum value representing one of several predefined settings for top up parser.
     */
    public void setTopUpPreset(TopUpPreset topUpPreset) {
        // The preset crosses to native code as its ordinal, so reordering or inserting TopUpPreset
        // constants changes which preset is applied.
        topUpPresetNativeSet(0, topUpPreset.ordinal());
    }

    public static native void topUpPresetNativeSet(long nativeContext, int topUpPreset);

    /**
     * Sets a custom settings for top up parser.
     *
     * @param prefix Prefix of the top up voucher number.
     *
     * @param ussdCodeLength Length of the top up voucher number.
     */
    public void setPrefixAndUssdCodeLength(String prefix, int ussdCodeLength) {
        // The native context passed here is always zero; prefix and length go to native code
        // unchecked.
        prefixAndUssdCodeLengthNativeSet(0, prefix, ussdCodeLength);
    }

    public static native void prefixAndUssdCodeLengthNativeSet(long nativeContext, String prefix, int ussdCodeLength);
}
