// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Whether this device can run the recognition engine: it needs an ABI that the engine's native libraries are built for.
package com.microblink.hardware;

import android.os.Build;

public final class MicroblinkDeviceManager {

    private MicroblinkDeviceManager() {
    }

    public static boolean isDeviceSupported() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith("arm64") || abi.startsWith("armeabi-v7a") || abi.startsWith("x86")) {
                return true;
            }
        }
        return false;
    }
}
