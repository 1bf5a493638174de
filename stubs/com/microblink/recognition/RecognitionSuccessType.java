// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// How a scan ended: all recognizers done, some done, or none.
package com.microblink.recognition;

public enum RecognitionSuccessType {
    SUCCESSFUL,
    PARTIAL,
    UNSUCCESSFUL
}
