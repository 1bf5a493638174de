// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Tells whether this device can run the recognizers: it needs a camera and a processor the SDK's native engine is
// built for (MicroblinkDeviceManager). The engine itself is not part of this build; a supported device gets
// recognizers that read nothing.
package com.microblink.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.microblink.hardware.MicroblinkDeviceManager;

public final class RecognizerCompatibility {

    private RecognizerCompatibility() {
    }

    public static RecognizerCompatibilityStatus getRecognizerCompatibilityStatus(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            return RecognizerCompatibilityStatus.NO_CAMERA;
        }
        if (!MicroblinkDeviceManager.isDeviceSupported()) {
            return RecognizerCompatibilityStatus.PROCESSOR_ARCHITECTURE_NOT_SUPPORTED;
        }
        return RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED;
    }
}
