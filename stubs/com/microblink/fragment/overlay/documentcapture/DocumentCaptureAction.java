// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// What the document capture overlay tells the user to do next.
package com.microblink.fragment.overlay.documentcapture;

public enum DocumentCaptureAction {
    SEARCHING_DOCUMENT,
    MOVE_CLOSER,
    HOLD_STEADY
}
