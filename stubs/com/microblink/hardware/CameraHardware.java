// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The camera hardware of the device, reached through the given context.
package com.microblink.hardware;

import android.content.Context;

public class CameraHardware {

    private final Context context;

    public CameraHardware(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Whether this device's camera gives landscape frames upside down; the SDK knew such devices by model, this build knows none. */
    public boolean shouldInvertLandscape() {
        return false;
    }
}
