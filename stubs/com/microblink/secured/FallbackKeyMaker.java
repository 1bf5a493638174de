// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Builds a camera2 key from its name and value type when the system image offers no key maker: arguments are
// {name, type, kind}, kind 0 for a characteristics key and 1 for a capture request key.
package com.microblink.secured;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

public final class FallbackKeyMaker {

    private FallbackKeyMaker() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object createKey(Object[] args) {
        String name = (String) args[0];
        Class type = (Class) args[1];
        int kind = (Integer) args[2];
        if (kind == 0) {
            return new CameraCharacteristics.Key(name, type);
        }
        if (kind == 1) {
            return new CaptureRequest.Key(name, type);
        }
        throw new IllegalArgumentException("Unknown key kind " + kind);
    }
}
