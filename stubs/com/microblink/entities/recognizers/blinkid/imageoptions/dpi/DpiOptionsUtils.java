// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
package com.microblink.entities.recognizers.blinkid.imageoptions.dpi;

public final class DpiOptionsUtils {

    public static final int MIN_DPI = 100;
    public static final int MAX_DPI = 400;

    private DpiOptionsUtils() {
    }

    public static void checkDpiRange(int dpi) {
        if (dpi < MIN_DPI || dpi > MAX_DPI) {
            throw new IllegalArgumentException("DPI must be in range [" + MIN_DPI + ", " + MAX_DPI + "], was " + dpi);
        }
    }
}
