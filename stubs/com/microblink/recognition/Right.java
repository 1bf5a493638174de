// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A right that a licence key grants.
package com.microblink.recognition;

public enum Right {
    ALLOW_REMOVE_BLINK_CARD_OVERLAY
}
