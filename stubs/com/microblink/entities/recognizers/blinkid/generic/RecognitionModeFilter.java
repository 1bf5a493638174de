// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Which kinds of document the generic BlinkID recognizer accepts, one flag a kind.
package com.microblink.entities.recognizers.blinkid.generic;

public final class RecognitionModeFilter {

    private final boolean[] enabled;

    public RecognitionModeFilter(boolean... enabled) {
        this.enabled = enabled.clone();
    }
}
