// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Whether the device maker's own camera extension keys can be asked for: only on that maker's devices.
package com.microblink.secured;

import android.os.Build;

public final class DeviceSupport {

    private DeviceSupport() {
    }

    public static boolean isSupported() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
