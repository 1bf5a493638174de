// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The rights of the licence key the SDK was unlocked with. The licence check is native and not part of this build, and
// no key is ever accepted here: the rights are never initialized and no right is granted.
package com.microblink.recognition;

public final class RightsManager {

    private RightsManager() {
    }

    /** Whether a licence key has been accepted and its rights read: never in this build. */
    public static boolean isInitialized() {
        return false;
    }

    /** Whether the accepted licence grants the right: without an accepted licence, no right is granted. */
    public static boolean hasRight(Right right) {
        return false;
    }
}
