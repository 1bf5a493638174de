// Stand-in for Google Play services (not served on Maven Central): only the members this project calls.
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {

    private PlatformVersion() {
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
