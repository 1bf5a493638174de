// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Whether this device can run the recognizers, and if not, why.
package com.microblink.util;

public enum RecognizerCompatibilityStatus {
    RECOGNIZER_SUPPORTED,
    NO_CAMERA,
    PROCESSOR_ARCHITECTURE_NOT_SUPPORTED
}
